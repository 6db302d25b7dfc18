// Stand-in for libGDX's Input: touches on the game view go to the processor set here.
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor processor);
}
