package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

	/**
	 * Restart button of the settings dialog. Like the retry buttons on the win and lose dialogs,
	 * it calls the host screen's restartLevel.
	 */
	final class SettingsRestartListener implements ClickListener {
		final SettingsDialog settings;

		SettingsRestartListener(SettingsDialog settings) {
			this.settings = settings;
		}

		@Override
		public void click(Actor actor, float x, float y) {
			AudioPlayer.playSound(A.Audio.btnClick);
			settings.screen.restartLevel();
		}
	}
