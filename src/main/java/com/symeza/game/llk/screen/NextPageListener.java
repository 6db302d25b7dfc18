/*
 * Click handler for the level screen's next button: it saves the start of the following page, one
 * page size past the current start, and then builds a new level selection screen in the same mode,
 * which reads that start back.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class NextPageListener implements ClickListener {
    final LevelSelectScreen levelScreen;
    NextPageListener(LevelSelectScreen levelScreen) { this.levelScreen = levelScreen; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        levelScreen.prefs.putInteger("PAGE_BEGIN", levelScreen.pager.getPageBegin() +
                levelScreen.pager.getPageSize());
        levelScreen.prefs.flush();
        levelScreen.setScreen(
                new LevelSelectScreen(levelScreen.getGame(), levelScreen.getPlatform(),levelScreen.getMode()));
    }
}
