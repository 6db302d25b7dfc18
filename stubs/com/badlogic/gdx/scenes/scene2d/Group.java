// Stand-in for libGDX's scene2d Group (early API): children are placed in the group's coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
    protected final List<Actor> children = new ArrayList<Actor>();

    public Group() {
    }

    public Group(String name) {
        super(name);
    }

    public List<Actor> getActors() {
        return children;
    }

    public void addActor(Actor actor) {
        if (actor.parent != null)
            actor.parent.removeActor(actor);
        children.add(actor);
        actor.parent = this;
        actor.setStage(stage);
    }

    public void removeActor(Actor actor) {
        if (children.remove(actor)) {
            actor.parent = null;
            actor.setStage(null);
        }
    }

    @Override
    void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children)
            child.setStage(stage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : new ArrayList<Actor>(children))
            child.act(delta);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        for (Actor child : new ArrayList<Actor>(children))
            if (child.parent == this)
                child.draw(batch, parentAlpha * color.a);
    }

    /** Asks the children, topmost first. */
    @Override
    public Actor hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            // Only shifts by the child's position; libGDX's Group also undoes the child's scale
            // and rotation before asking it.
            Actor hit = child.hit(x - child.x, y - child.y);
            if (hit != null)
                return hit;
        }
        return null;
    }
}
