// Stand-in for libGDX's Matrix4: a projection for a SpriteBatch that draws nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
    public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
        return this;
    }
}
