// Stand-in for libGDX's FadeOut action (early API): takes the actor's alpha to 0.
package com.badlogic.gdx.scenes.scene2d.actions;

public class FadeOut extends TimedAction {
    private float startAlpha;

    private FadeOut(float duration) {
        super(duration);
    }

    public static FadeOut $(float duration) {
        return new FadeOut(duration);
    }

    @Override
    void begin() {
        startAlpha = target.color.a;
    }

    @Override
    void update(float percent) {
        target.color.a = startAlpha * (1 - percent);
    }
}
