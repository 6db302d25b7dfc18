/*
 * Draws a fixed string wrapped to the actor's width at its position, left-aligned unless
 * setAlignment is called.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * draw text as an Actor.
 */
public final class TextActor extends Actor {
  private BitmapFont font;
  private BitmapFont.HAlignment alignment;
  private String text;

  public TextActor(BitmapFont font, String text) {
    super();
    this.font = font;
    this.text = text;
    this.alignment = BitmapFont.HAlignment.LEFT;
  }

  public final void setAlignment(BitmapFont.HAlignment alignment) {
    this.alignment = alignment;
  }

  @Override
  public final void draw(SpriteBatch batch, float parentAlpha) {
    // Draws through the stage's batch instead of the one passed in, so the actor must be on a
    // stage; parentAlpha is not applied.
    font.drawWrapped(stage.getSpriteBatch(), text, x, y, width, alignment);
  }

  @Override
  public final Actor hit(float x, float y) {
    return null;
  }
}
