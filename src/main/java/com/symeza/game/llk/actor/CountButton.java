/*
 * Image button that also draws its count as "×n", centred across its width 45 units above its
 * bottom. setCount changes the number from the next frame.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;

public final class CountButton extends ImageButton {

  private int count;

  public CountButton(TextureRegion up, TextureRegion down, int count) {
    super(up, down);
    this.count = count;
  }

  public final void setCount(int count) {
    this.count = count;
  }

  @Override
  public final void draw(SpriteBatch batch, float parentAlpha) {
    // The button image is drawn first so the text appears on top of it.
    super.draw(batch, parentAlpha);
    A.Font.times.drawWrapped(batch, "×" + String.valueOf(count), x, y + 45, width, BitmapFont.HAlignment.CENTER);
  }
}
