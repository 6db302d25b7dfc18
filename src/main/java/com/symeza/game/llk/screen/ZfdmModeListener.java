/*
 * Click handler for the main menu's zfdm button: it plays the click sound and opens level
 * selection in zfdm mode, which pages over the zfdm level list from the saved page start.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.util.AudioPlayer;

final class ZfdmModeListener implements ClickListener {

    final MainMenuScreen menu;

    ZfdmModeListener(MainMenuScreen menu) { this.menu = menu; }

    @Override
    public final void click(Actor button, float x, float y) {
        AudioPlayer.playSound(A.Audio.btnClick);
        menu.game.setScreen(new LevelSelectScreen(menu.game, menu.getPlatform(), C.GAME_MODE.zfdm));
    }

}
