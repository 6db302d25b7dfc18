// Stand-in for libGDX's ParticleEffect: draws nothing, and is complete once the duration that its
// effect file gives (in milliseconds, the lowMax under "- Duration -") has passed.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class ParticleEffect {
    private float duration;
    private float time;

    public ParticleEffect() {
    }

    public ParticleEffect(ParticleEffect effect) {
        duration = effect.duration;
    }

    public void load(FileHandle effectFile, FileHandle imagesDir) {
        String[] lines = effectFile.readString().split("\n");
        for (int i = 0; i < lines.length; i++)
            if (lines[i].trim().equals("- Duration -"))
                for (int j = i + 1; j < lines.length; j++)
                    if (lines[j].startsWith("lowMax:")) {
                        duration = Float.parseFloat(lines[j].substring(7).trim()) / 1000f;
                        return;
                    }
        throw new RuntimeException("No duration in " + effectFile.path());
    }

    public void setPosition(float x, float y) {
    }

    public void draw(SpriteBatch batch, float delta) {
        time += delta;
    }

    public boolean isComplete() {
        return time >= duration;
    }
}
