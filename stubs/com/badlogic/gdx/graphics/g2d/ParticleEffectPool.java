// Stand-in for libGDX's ParticleEffectPool: each effect obtained is a fresh copy of the template.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEffectPool {
    private final ParticleEffect template;

    public ParticleEffectPool(ParticleEffect template, int initialCapacity, int max) {
        this.template = template;
    }

    public ParticleEffect obtain() {
        return new ParticleEffect(template);
    }

    /** Nothing is kept to clear: the game never frees an effect back to its pool. */
    public void clear() {
    }
}
