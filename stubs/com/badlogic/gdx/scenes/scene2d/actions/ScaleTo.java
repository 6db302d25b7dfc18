// Stand-in for libGDX's ScaleTo action (early API).
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleTo extends TimedAction {
    private final float scaleX, scaleY;
    private float startX, startY;

    private ScaleTo(float scaleX, float scaleY, float duration) {
        super(duration);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * A new ScaleTo on each call, not one taken from libGDX's pool.
     */
    public static ScaleTo $(float scaleX, float scaleY, float duration) {
        return new ScaleTo(scaleX, scaleY, duration);
    }

    @Override
    void begin() {
        startX = target.scaleX;
        startY = target.scaleY;
    }

    @Override
    void update(float percent) {
        target.scaleX = startX + (scaleX - startX) * percent;
        target.scaleY = startY + (scaleY - startY) * percent;
    }
}
