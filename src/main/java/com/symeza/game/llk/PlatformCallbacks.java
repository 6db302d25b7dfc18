package com.symeza.game.llk;

/**
 * Lets the game ask its host to toggle the banner or open the help page.
 */
public interface PlatformCallbacks {
	void showBanner();
	void hideBanner();
	void showHelp();
}
