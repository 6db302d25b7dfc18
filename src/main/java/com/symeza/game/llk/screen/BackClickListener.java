/*
 * Handles the back button of SettingsScreen. It plays the button-click sound, then makes the game
 * show a new main menu built with the settings screen's game and platform.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class BackClickListener implements ClickListener {

    final SettingsScreen settingsScreen;

    BackClickListener(SettingsScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void click(Actor actor, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        settingsScreen.getGame().setScreen(new MainMenuScreen(settingsScreen.getGame(), settingsScreen.getPlatform()));
    }

}
