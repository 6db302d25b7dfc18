/*
 * Base screen that holds the game and its platform callbacks and gives empty Screen lifecycle
 * methods for subclasses to override. The one-argument constructor takes the callbacks from
 * game.getPlatform(), and setScreen passes the switch to the game itself.
 */
package com.symeza.game.support;

import com.badlogic.gdx.Screen;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;

/**
 * Base of every screen: holds the game and the platform callbacks.
 */
public class GameHost implements Screen {

	public final LlkGame game;
	protected final PlatformCallbacks platform;

	public GameHost(LlkGame game, PlatformCallbacks platform) {
		this.game = game;
		this.platform = platform;
	}

	public GameHost(LlkGame game) {
		this(game, game.getPlatform());
	}

	public LlkGame getGame() {
		return game;
	}

	public PlatformCallbacks getPlatform() {
		return platform;
	}

	public void setScreen(Screen screen) {
		game.setScreen(screen);
	}

	@Override
	public void render(float delta) {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
