/*
 * Loads image, configuration and audio assets in that order, then switches the loading screen's
 * game to a new main menu screen.
 */
package com.symeza.game.llk.screen;

import com.symeza.game.llk.asset.A;

final class LoadAssetsRunnable implements Runnable {

    final StartLoadRunnable runner;

    LoadAssetsRunnable(StartLoadRunnable runner) {
        this.runner = runner;
    }

	@Override
	public void run() {
        A.Img.load();
        A.Conf.load();
        A.Audio.load();
        runner.loadingScreen.game.setScreen(new MainMenuScreen(runner.loadingScreen.getGame(), runner.loadingScreen.getPlatform()));
    }

}
