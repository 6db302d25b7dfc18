// Stand-in for libGDX's scene2d Action (early API): changes its actor over time.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    protected Actor target;

    public void setTarget(Actor actor) {
        target = actor;
    }

    /** Runs delta seconds of the action; returns true once it is done. */
    public abstract boolean act(float delta);
}
