/*
 * Menu button handler for the lose dialog: after the click sound it replaces the current screen
 * through the host screen's game.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.llk.screen.LevelSelectScreen;
import com.symeza.game.llk.screen.MainMenuScreen;
import com.symeza.game.util.AudioPlayer;

final class LoseMenuListener implements ClickListener {
	final LoseDialog dialog;

	LoseMenuListener(LoseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		AudioPlayer.playSound(A.Audio.btnClick);
		// Crazy mode returns to the main menu; every other mode opens the level select in classic
		// mode, whatever mode the dialog holds.
		if (dialog.mode == GAME_MODE.crazy) {
			dialog.screen.getGame().setScreen(
					new MainMenuScreen(dialog.screen.getGame(), dialog.screen
							.getPlatform()));
		} else {
			dialog.screen
					.getGame()
					.setScreen(
							new LevelSelectScreen(dialog.screen.getGame(),
									dialog.screen.getPlatform(),
									GAME_MODE.classic));
		}
	}
}
