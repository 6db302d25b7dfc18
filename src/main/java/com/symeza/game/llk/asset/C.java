/*
 * Holds fixed settings used by the screens: a 1024 by 768 stage, grid limits of 10 rows by 12
 * columns, per-mode time increments of 1, an icon suffix and the three game modes.
 */
package com.symeza.game.llk.asset;

import com.symeza.game.support.GameConfig;

public class C extends GameConfig {

    /**
     * 游戏界面宽度
     */
    public static final int GAME_WIDTH = 1024;

    /**
     * 游戏界面高度
     */
    public static final int GAME_HEIGHT = 768;

    /**
     * 最大行
     */
    public static final int MAX_ROWS = 10;

    /**
     * 最大列
     */
    public static final int MAX_COLS = 12;

    /**
     * zfdm 模式增加的时间
     */
    public static final int ZFDM_ADD_TIME = 1;

    /**
     * crazy 模式增加的时间
     */
    public static final int CRAZY_ADD_TIME = 1;

    /**
     * 图标标识
     */
    public static final String ICON = "_ICON";

    /**
     * 游戏模式
     */
    public enum GAME_MODE {

        classic, zfdm, crazy

    }

}
