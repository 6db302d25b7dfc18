/*
 * Click handler for the refresh button: spends one refresh from GameScreen's shared counter,
 * reshuffles the board and shows the new count.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.actor.PropCountButton;
import com.symeza.game.llk.asset.A.Audio;
import com.symeza.game.util.AudioPlayer;

final class RefreshClickListener implements ClickListener {
    final GameScreen screen;

    RefreshClickListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        AudioPlayer.playSound(Audio.btnClick);
        // With 1 left, a click shuffles and shows 0; at 0 the counter falls to -1 and nothing else
        // happens.
        screen.refreshLeft--;
        if (screen.refreshLeft >= 0) {
            screen.board.shuffleTiles();
            ((PropCountButton) actor).setCount(screen.refreshLeft);
        }
    }
}
