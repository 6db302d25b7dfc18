/*
 * Main-menu button handler of the settings dialog: it plays the click sound and replaces the
 * current screen with a new MainMenuScreen built from the host screen's game and platform, with no
 * check of the mode.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.screen.MainMenuScreen;
import com.symeza.game.util.AudioPlayer;

final class SettingsMainMenuListener implements ClickListener {
	final SettingsDialog settings;

	SettingsMainMenuListener(SettingsDialog settings) {
		this.settings = settings;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		AudioPlayer.playSound(A.Audio.btnClick);
		settings.screen.getGame().setScreen(
				new MainMenuScreen(settings.screen.getGame(), settings.screen
						.getPlatform()));
	}
}
