// Stand-in for libGDX's Gdx (early API): the environment that AndroidApplication sets up.
package com.badlogic.gdx;

public final class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static Audio audio;
}
