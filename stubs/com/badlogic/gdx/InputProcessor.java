// Stand-in for libGDX's InputProcessor: touches in screen pixels from the top left.
package com.badlogic.gdx;

public interface InputProcessor {
    /** @return whether the event was taken */
    boolean touchDown(int x, int y, int pointer, int button);

    boolean touchUp(int x, int y, int pointer, int button);
}
