// Stand-in for libGDX's InputMultiplexer: hands an event to its processors in order until one takes it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes on touches only; libGDX's multiplexer passes keys, drags and scrolls as well.
 */
public class InputMultiplexer implements InputProcessor {
    private final List<InputProcessor> processors = new ArrayList<InputProcessor>();

    public void addProcessor(InputProcessor processor) {
        processors.add(processor);
    }

    public void removeProcessor(InputProcessor processor) {
        processors.remove(processor);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors))
            if (processor.touchDown(x, y, pointer, button))
                return true;
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        for (InputProcessor processor : new ArrayList<InputProcessor>(processors))
            if (processor.touchUp(x, y, pointer, button))
                return true;
        return false;
    }
}
