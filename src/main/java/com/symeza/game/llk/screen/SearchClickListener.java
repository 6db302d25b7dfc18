/*
 * Click handler for the hint button: spends one hint from GameScreen's shared counter, bounces a
 * connectable pair and shows the new count.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.actor.BonusCountButton;
import com.symeza.game.llk.asset.A.Audio;
import com.symeza.game.util.AudioPlayer;

final class SearchClickListener implements ClickListener {
    final GameScreen screen;

    SearchClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        AudioPlayer.playSound(Audio.btnClick);
        // A hint is spent even when showHint finds no pair; at 0 the counter falls to -1 and
        // nothing is shown.
        screen.searchLeft--;
        if (screen.searchLeft >= 0) {
            screen.showHint();
            ((BonusCountButton) actor).setCount(screen.searchLeft);
        }
    }
}
