/*
 * Flips the stored music setting of a SettingsDialog, saves it at once, then starts or pauses the
 * background track to match.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class MusicToggleListener implements ClickListener {
	final SettingsDialog settings;

	MusicToggleListener(SettingsDialog settings) {
		this.settings = settings;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		AudioPlayer.playSound(A.Audio.btnClick);
		settings.prefs.putBoolean("SETTING_IS_MUSIC_ON",
				!settings.isMusicOn());
		settings.prefs.flush();
		// isMusicOn is read again after the put, so it already returns the new value. Pausing is
		// skipped when the track is missing or not playing.
		if (settings.isMusicOn()) {
			AudioPlayer.playMusic(A.Audio.bg);
		} else {
			Music music = A.Audio.bg;
			if (music != null && music.isPlaying()) {
				try {
					music.pause();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}
}
