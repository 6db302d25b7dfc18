/*
 * Plays sounds and looping music only when the matching preference allows it, which it does by
 * default, and stops music; playback exceptions are printed and swallowed.
 */
package com.symeza.game.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.symeza.game.llk.asset.C;

public final class AudioPlayer {
	
	public static void playSound(Sound sound) {
		if (! C.getPrefs().getBoolean("SETTING_IS_SOUND_ON", true) || sound == null)
			return;
		
		try {
			sound.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void playMusic(Music music) {
		if (! C.getPrefs().getBoolean("SETTING_IS_MUSIC_ON", true) || music == null)
			return;
		try {
			music.setLooping(true);
			music.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void stopMusic(Music bgMusic) {
		if (bgMusic == null)
			return;
		// Null or already stopped music returns without calling stop.
		if (! bgMusic.isPlaying())
			return;
		try {
			bgMusic.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
