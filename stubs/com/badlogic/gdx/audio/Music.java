// Stand-in for libGDX's Music: keeps its state and makes no noise.
package com.badlogic.gdx.audio;

public interface Music {
    void play();

    void pause();

    void stop();

    boolean isPlaying();

    void setLooping(boolean looping);
}
