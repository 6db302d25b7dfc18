/*
 * Shows a splash screen while the rest of the assets load. The constructor loads the background
 * and title textures and the fonts right away, sets up a sprite batch, then starts a thread whose
 * runnable queues the asset loading back onto the render thread. That loading ends by swapping in
 * the main menu. Each render draws the background, the title and a centred loading label, and the
 * other lifecycle overrides only call GameHost.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.support.GameHost;
import com.symeza.game.util.AssetLoader;

/**
 * 加载页
 */
public final class LoadingScreen extends GameHost {

    private final Texture backgroundTexture;
    private final Texture titleTexture;
    private final SpriteBatch batch;

    public LoadingScreen(LlkGame game, PlatformCallbacks platform) {
        super(game, platform);

        backgroundTexture = AssetLoader.loadTexture("image/bg0.png");
        titleTexture = AssetLoader.loadTexture("image/Title.png");
        // Fonts are loaded here rather than with the other assets, because render draws its label
        // with A.Font.times from the first frame.
        A.Font.load();

        batch = new SpriteBatch();
        // Draw positions below are in game-size units, whatever the window size.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, C.GAME_WIDTH, C.GAME_HEIGHT);

        new Thread(new StartLoadRunnable(this)).start();
    }

    @Override
    public void dispose() {
        super.dispose();
        batch.dispose();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        batch.begin();

        // Draw the background
        batch.draw(backgroundTexture, 0, 0);
        batch.draw(titleTexture, (C.GAME_WIDTH - titleTexture.getWidth()) / 2, 512);

        A.Font.times.drawWrapped(batch, "loading...", 432,
                153, 200, HAlignment.CENTER);

        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void show() {
        super.show();
    }

}
