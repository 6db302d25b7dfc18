// Stand-in for libGDX's scene2d Image (early API): sized by its region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
    private TextureRegion region;

    public Image(TextureRegion region) {
        setRegion(region);
    }

    public TextureRegion getRegion() {
        return region;
    }

    void setRegion(TextureRegion region) {
        this.region = region;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // Ignores the tint and parentAlpha, which libGDX's Image applies before drawing.
        batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, 0);
    }
}
