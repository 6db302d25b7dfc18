package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

	final class SettingsGoOnListener implements ClickListener {
		final SettingsDialog settings;

		SettingsGoOnListener(SettingsDialog settings) {
			this.settings = settings;
		}

		@Override
		public void click(Actor actor, float x, float y) {
			AudioPlayer.playSound(A.Audio.btnClick);
			// getStage() must be non-null here, so the dialog has to be on a stage when clicked.
			// It is removed before resumeGame runs.
			settings.getStage().removeActor(settings);
			settings.screen.resumeGame();
		}
	}
