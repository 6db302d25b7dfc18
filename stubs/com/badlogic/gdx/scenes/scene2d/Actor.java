// Stand-in for libGDX's scene2d Actor (early API): public geometry fields, actions, and hit tests
// in the actor's own coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public abstract class Actor {
    public final String name;
    public float x, y, width, height, originX, originY;
    public float scaleX = 1, scaleY = 1;
    public final Color color = new Color();
    public Stage stage;
    public Group parent;
    private final List<Action> actions = new ArrayList<Action>();

    public Actor() {
        this(null);
    }

    public Actor(String name) {
        this.name = name;
    }

    public void action(Action action) {
        action.setTarget(this);
        actions.add(action);
    }

    public void act(float delta) {
        for (Action action : new ArrayList<Action>(actions))
            if (action.act(delta))
                actions.remove(action);
    }

    public abstract void draw(SpriteBatch batch, float parentAlpha);

    /** @return this actor when the point, in its own coordinates, is inside it */
    public Actor hit(float x, float y) {
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** @return whether the actor takes the touch */
    public boolean touchDown(float x, float y, int pointer) {
        return false;
    }

    public void touchUp(float x, float y, int pointer) {
    }

    public Stage getStage() {
        return stage;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }
}
