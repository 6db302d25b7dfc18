// Stand-in for libGDX's Color: an actor's tint, of which the game changes only the alpha.
package com.badlogic.gdx.graphics;

public class Color {
    public float a = 1;
}
