/*
 * Flips the stored sound setting and flushes it at once. isSoundOn is read before the put, so the
 * saved value is always the opposite of the previous one.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class SoundToggleListener implements ClickListener {
	final SettingsDialog settings;

	SoundToggleListener(SettingsDialog settings) {
		this.settings = settings;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		AudioPlayer.playSound(A.Audio.btnClick);
		settings.prefs.putBoolean("SETTING_IS_SOUND_ON",
				!settings.isSoundOn());
		settings.prefs.flush();
	}
}
