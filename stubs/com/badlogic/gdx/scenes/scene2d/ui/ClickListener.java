// Stand-in for libGDX's scene2d ClickListener (early API): told of a tap released inside its button.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ClickListener {
    void click(Actor actor, float x, float y);
}
