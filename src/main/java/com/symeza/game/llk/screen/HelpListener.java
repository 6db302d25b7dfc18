/*
 * Click handler for the main menu's help button: it plays the click sound and does not switch
 * screens, so the menu stays the current screen.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class HelpListener implements ClickListener {
    final MainMenuScreen menu;
    HelpListener(MainMenuScreen menu) { this.menu = menu; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        // The help page is opened by the platform callbacks.
        menu.getPlatform().showHelp();
    }
}
