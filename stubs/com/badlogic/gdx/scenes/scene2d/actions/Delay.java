// Stand-in for libGDX's Delay action (early API): runs its action once the delay has passed.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Delay extends Action {
    private final Action action;
    private final float delay;
    private float taken;

    private Delay(Action action, float delay) {
        this.action = action;
        this.delay = delay;
    }

    /**
     * A new Delay on each call, whereas libGDX's early $ factories take actions from a pool.
     */
    public static Delay $(Action action, float delay) {
        return new Delay(action, delay);
    }

    @Override
    public void setTarget(Actor actor) {
        super.setTarget(actor);
        action.setTarget(actor);
    }

    @Override
    public boolean act(float delta) {
        if (taken < delay) {
            taken += delta;
            if (taken < delay)
                return false;
            delta = taken - delay;
        }
        return action.act(delta);
    }
}
