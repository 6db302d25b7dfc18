/*
 * Click handler for the main menu's settings button: it plays the click sound and switches to a
 * settings screen built from the game alone, without platform callbacks.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class SettingsListener implements ClickListener {
    final MainMenuScreen menu;
    SettingsListener(MainMenuScreen menu) { this.menu = menu; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        menu.game.setScreen(new SettingsScreen(menu.getGame()));
    }
}
