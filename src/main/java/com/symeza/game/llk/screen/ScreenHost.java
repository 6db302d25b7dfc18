package com.symeza.game.llk.screen;

import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;
import com.symeza.game.llk.actor.TileButton;

/**
 * Services a screen offers its actors; getAssets returns the platform callbacks.
 */
public interface ScreenHost {

    LlkGame getGame();

    void removeObserver(TileButton levelButton);

    void addObserver(TileButton levelButton);

    void reloadAssets();

    PlatformCallbacks getAssets();

    void showLoading();
    void hideLoading();

    void releaseAssets();
}
