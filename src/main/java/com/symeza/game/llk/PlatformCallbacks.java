package com.symeza.game.llk;

/**
 * Lets the game ask its host to toggle the banner or exit.
 */
public interface PlatformCallbacks {
	void showBanner();
	void hideBanner();
	void exitGame();
}
