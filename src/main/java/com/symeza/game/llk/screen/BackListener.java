package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class BackListener implements ClickListener {
    final LevelSelectScreen levelScreen;
    BackListener (LevelSelectScreen levelScreen) { this.levelScreen = levelScreen; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        // A page begin of 0 means the first page, so Back returns to the menu. Otherwise it saves
        // the previous page's start, one page size earlier.
        if (levelScreen.pager.getPageBegin() == 0) {
            levelScreen.setScreen(new MainMenuScreen(levelScreen.getGame(), levelScreen.getPlatform()));
        }else {
            levelScreen.prefs.putInteger("PAGE_BEGIN", levelScreen.pager.getPageBegin() - levelScreen.pager.getPageSize());
            levelScreen.prefs.flush();
            levelScreen.setScreen(
                    new LevelSelectScreen(levelScreen.getGame(), levelScreen.getPlatform(),levelScreen.getMode()));
        }
    }
}
