/*
 * Click handler for the main menu's crazy button: unlike the classic and zfdm buttons, it skips
 * level selection and starts play directly.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.util.AudioPlayer;

final class CrazyModeListener implements ClickListener {
    final MainMenuScreen menu;
    CrazyModeListener(MainMenuScreen menu) { this.menu = menu; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        // Play resumes at the saved crazy level, or at level 1 when nothing has been stored yet.
        int level = C.getPrefs().getInteger("CRAZY_CURRENT_LEVEL", 1);
        menu.game.setScreen(new GameScreen(menu.getGame(), menu.getPlatform(), C.GAME_MODE.crazy,level));
    }
}
