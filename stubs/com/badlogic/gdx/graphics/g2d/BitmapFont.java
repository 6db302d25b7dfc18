// Stand-in for libGDX's BitmapFont (early API): draws nothing, as SpriteBatch draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public enum HAlignment {
        LEFT, CENTER, RIGHT
    }

    public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
    }

    public void drawWrapped(SpriteBatch batch, CharSequence text, float x, float y, float wrapWidth,
                            HAlignment alignment) {
    }
}
