// Part of the libGDX stand-in: an action that moves its actor from where it stands when the action
// begins to where the action ends, evenly over its duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

abstract class TimedAction extends Action {
    private final float duration;
    private float taken;
    private boolean began;

    TimedAction(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean act(float delta) {
        if (!began) {
            began = true;
            begin();
        }
        taken += delta;
        float percent = duration <= 0 ? 1 : Math.min(1, taken / duration);
        update(percent);
        return percent >= 1;
    }

    abstract void begin();

    abstract void update(float percent);
}
