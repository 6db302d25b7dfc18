/*
 * Click handler for the main menu's classic button: it plays the click sound, then opens level
 * selection in classic mode, which pages over the classic level list from the saved page start.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.util.AudioPlayer;

final class ClassicModeListener implements ClickListener {
    final MainMenuScreen menu;
    ClassicModeListener (MainMenuScreen menu) { this.menu = menu; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        menu.game.setScreen(new LevelSelectScreen(menu.game, menu.getPlatform(),C.GAME_MODE.classic));
    }
}
