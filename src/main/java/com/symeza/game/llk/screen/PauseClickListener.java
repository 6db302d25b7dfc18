/*
 * Click handler for the pause button: plays the button sound and opens the settings panel, which
 * also pauses the timer and blocks board input.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A.Audio;
import com.symeza.game.util.AudioPlayer;

final class PauseClickListener implements ClickListener {
    final GameScreen screen;

    PauseClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        AudioPlayer.playSound(Audio.btnClick);
        screen.showPausePanel();
    }
}
