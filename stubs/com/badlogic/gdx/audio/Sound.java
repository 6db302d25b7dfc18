// Stand-in for libGDX's Sound: makes no noise.
package com.badlogic.gdx.audio;

public interface Sound {
    void play();
}
