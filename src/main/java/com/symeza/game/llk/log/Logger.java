/*
 * Writes any object's string form, including null, as a libGDX debug message.
 */
package com.symeza.game.llk.log;

import com.badlogic.gdx.Gdx;
import com.symeza.game.support.GameConfig;

public final class Logger {

	public static void log(Object object) {

		Gdx.app.debug(GameConfig.LOG_TAG, String.valueOf(object));
	}
}
