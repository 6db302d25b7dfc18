/*
 * Root game object that keeps the host's platform callbacks and starts play on the loading screen,
 * passing itself and those callbacks on.
 */
package com.symeza.game.llk;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.symeza.game.llk.screen.LoadingScreen;

/***
 * 连连看游戏主类
 */
public final class LlkGame extends Game {
	PlatformCallbacks platform;
	public LlkGame(PlatformCallbacks platform) {
		this.platform = platform;
	}

	/**
	 * @return the platform
	 */
	public final PlatformCallbacks getPlatform() {
		return platform;
	}

	@Override
	public final void create() {
		// From here on only error-level log messages are printed.
		Gdx.app.setLogLevel(Application.LOG_ERROR);
		setScreen(new LoadingScreen(this, platform));
	}
}
