/*
 * Click handler for the level list button: plays the button sound and replaces the game screen
 * with the level selection screen of the current mode.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A.Audio;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.util.AudioPlayer;

final class BackToLevelListListener implements ClickListener {
    final GameScreen screen;

    BackToLevelListListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(Actor actor, float x, float y) {
        AudioPlayer.playSound(Audio.btnClick);
        // Crazy mode has no case here, so a click does nothing in that mode; GameScreen also
        // leaves this button off the stage in crazy mode.
        switch (screen.gameMode) {
            case classic:
                screen.setScreen(new LevelSelectScreen(screen.getGame(),
                        screen.getPlatform(), GAME_MODE.classic));
                break;
            case zfdm:
                screen.setScreen(new LevelSelectScreen(screen.getGame(),
                        screen.getPlatform(), GAME_MODE.zfdm));
                break;
        }
    }
}
