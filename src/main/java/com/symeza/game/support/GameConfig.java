/*
 * Holds the log tag, the global preferences store and factors that map screen coordinates onto a
 * 1024 by 768 layout.
 */
package com.symeza.game.support;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GameConfig {

	public static final String LOG_TAG = "LLK";

	private static float scaleX;
	private static float scaleY;

	public static Preferences getPrefs() {

		return Gdx.app.getPreferences("Global.prefs");

	}

	public static void setScale() {

		scaleX = 1024f / Gdx.graphics.getWidth();
		scaleY = 768f / Gdx.graphics.getHeight();

	}

	/**
	 * Returns zero until setScale has run.
	 */
	public static float getScaleX(float x) {

		return x * scaleX;
	}

	public static float getScaleY(float y) {

		return y * scaleY;
	}
}
