// Stand-in for libGDX's AndroidApplicationConfiguration (early API).
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useGL20;
}
