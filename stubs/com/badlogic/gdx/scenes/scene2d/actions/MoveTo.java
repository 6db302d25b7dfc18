// Stand-in for libGDX's MoveTo action (early API).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveTo extends TimedAction {
    private final float x, y;
    private float startX, startY;

    private MoveTo(float x, float y, float duration) {
        super(duration);
        this.x = x;
        this.y = y;
    }

    /**
     * A new MoveTo on each call, not one from libGDX's pool.
     */
    public static MoveTo $(float x, float y, float duration) {
        return new MoveTo(x, y, duration);
    }

    @Override
    void begin() {
        startX = target.x;
        startY = target.y;
    }

    @Override
    void update(float percent) {
        target.x = startX + (x - startX) * percent;
        target.y = startY + (y - startY) * percent;
    }
}
