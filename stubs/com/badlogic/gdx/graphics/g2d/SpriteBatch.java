// Stand-in for libGDX's SpriteBatch: there is no GL under the host, so it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
    private final Matrix4 projection = new Matrix4();

    public Matrix4 getProjectionMatrix() {
        return projection;
    }

    public void begin() {
    }

    public void end() {
    }

    public void draw(Texture texture, float x, float y) {
    }

    public void draw(TextureRegion region, float x, float y) {
    }

    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
                     float height, float scaleX, float scaleY, float rotation) {
    }

    public void dispose() {
    }
}
