// Stand-in for libGDX's Sequence action (early API): runs its actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Sequence extends Action {
    private final Action[] actions;
    private int current;

    private Sequence(Action... actions) {
        this.actions = actions;
    }

    /**
     * A new Sequence on each call, whereas libGDX's early $ factories take actions from a pool.
     */
    public static Sequence $(Action... actions) {
        return new Sequence(actions);
    }

    @Override
    public void setTarget(Actor actor) {
        super.setTarget(actor);
        for (Action action : actions)
            action.setTarget(actor);
    }

    @Override
    public boolean act(float delta) {
        while (current < actions.length && actions[current].act(delta)) {
            current++;
            delta = 0;
        }
        return current >= actions.length;
    }
}
