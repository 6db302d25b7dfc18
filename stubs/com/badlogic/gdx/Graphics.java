// Stand-in for libGDX's Graphics: the size of the game view and the time of the last frame.
package com.badlogic.gdx;

public interface Graphics {
    int getWidth();

    int getHeight();

    float getDeltaTime();
}
