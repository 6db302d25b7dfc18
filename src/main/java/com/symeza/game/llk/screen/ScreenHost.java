/*
 * Its methods handle tile clicks and removals, restart, resume or advance the level, show the lose
 * dialog, and expose the game and the platform callbacks.
 */
package com.symeza.game.llk.screen;

import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;
import com.symeza.game.llk.actor.TileButton;

/**
 * Services a screen offers its actors.
 */
public interface ScreenHost {

    LlkGame getGame();

    void clickTile(TileButton tile);

    void removeTile(TileButton tile);

    void restartLevel();

    PlatformCallbacks getPlatform();

    void resumeGame();
    void nextLevel();

    void showLoseDialog();
}
