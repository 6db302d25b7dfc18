/*
 * Click handler for the bomb button: spends one bomb from the counter shared with GameScreen,
 * clears a pair through useBomb and shows the new count.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.actor.CountButton;
import com.symeza.game.llk.asset.A.Audio;
import com.symeza.game.util.AudioPlayer;

final class BombClickListener implements ClickListener {
    final GameScreen screen;

    BombClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        AudioPlayer.playSound(Audio.btnClick);
        // The counter drops before the check, so a click at 0 takes it to -1 and does nothing
        // else.
        screen.bombLeft--;
        if (screen.bombLeft >= 0) {
            screen.useBomb();
            ((CountButton) actor).setCount(screen.bombLeft);
        }
    }
}
