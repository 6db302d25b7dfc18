/*
 * Runs on the loading screen's worker thread and only queues a LoadAssetsRunnable on the libGDX
 * render thread.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.Gdx;

final class StartLoadRunnable implements Runnable {

    final LoadingScreen loadingScreen;

    StartLoadRunnable(LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new LoadAssetsRunnable(this));
    }
}
