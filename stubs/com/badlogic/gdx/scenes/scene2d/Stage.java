// Stand-in for libGDX's scene2d Stage (early API): stretches screen pixels to its virtual size
// (y up), finds the touched actor by hit() on touch down and hands it the touch up.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage implements InputProcessor {
    private final float width;
    private final float height;
    private final Group root = new Group("root");
    private final SpriteBatch batch = new SpriteBatch();
    private Actor touched;

    /**
     * Ignores stretch and always stretches; with stretch false, libGDX's Stage widens one side of
     * its size to keep the screen's aspect ratio.
     */
    public Stage(float width, float height, boolean stretch) {
        this.width = width;
        this.height = height;
        root.width = width;
        root.height = height;
        root.setStage(this);
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    /** Removes the actor from its parent, wherever it stands in this stage. */
    public void removeActor(Actor actor) {
        if (actor.parent != null)
            actor.parent.removeActor(actor);
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
        batch.begin();
        root.draw(batch, 1);
        batch.end();
    }

    public Group getRoot() {
        return root;
    }

    public SpriteBatch getSpriteBatch() {
        return batch;
    }

    public void dispose() {
        batch.dispose();
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        float stageX = x * width / Gdx.graphics.getWidth();
        float stageY = (Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight();
        Actor hit = root.hit(stageX, stageY);
        if (hit == null)
            return false;
        float[] local = toLocal(hit, stageX, stageY);
        touched = hit.touchDown(local[0], local[1], pointer) ? hit : null;
        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (touched == null)
            return false;
        Actor actor = touched;
        touched = null;
        float[] local = toLocal(actor, x * width / Gdx.graphics.getWidth(),
                (Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight());
        actor.touchUp(local[0], local[1], pointer);
        return true;
    }

    private static float[] toLocal(Actor actor, float x, float y) {
        for (Actor a = actor; a != null; a = a.parent) {
            x -= a.x;
            y -= a.y;
        }
        return new float[] {x, y};
    }
}
