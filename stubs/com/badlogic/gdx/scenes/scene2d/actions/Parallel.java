// Stand-in for libGDX's Parallel action (early API): runs its actions together until all are done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Parallel extends Action {
    private final Action[] actions;
    private final boolean[] done;

    private Parallel(Action... actions) {
        this.actions = actions;
        this.done = new boolean[actions.length];
    }

    /**
     * A new Parallel on each call, whereas libGDX's early $ factories take actions from a pool.
     */
    public static Parallel $(Action... actions) {
        return new Parallel(actions);
    }

    @Override
    public void setTarget(Actor actor) {
        super.setTarget(actor);
        for (Action action : actions)
            action.setTarget(actor);
    }

    @Override
    public boolean act(float delta) {
        boolean all = true;
        for (int i = 0; i < actions.length; i++) {
            if (!done[i])
                done[i] = actions[i].act(delta);
            all &= done[i];
        }
        return all;
    }
}
