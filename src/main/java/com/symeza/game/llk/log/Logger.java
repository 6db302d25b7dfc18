package com.symeza.game.llk.log;

import com.badlogic.gdx.Gdx;

public final class Logger {

	public static void log(Object object) {

		// Output appears only when the app log level allows debug messages; a null object prints
		// as "null".
		Gdx.app.debug("LLK", String.valueOf(object));
	}
}
