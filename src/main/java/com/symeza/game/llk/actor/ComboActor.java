/*
 * Shows a combo label followed by the count's digits as images. showCombo sets the count and
 * starts a one-second move up to y = GAME_HEIGHT. Nothing is drawn while the count is 0.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.screen.ScreenHost;

public final class ComboActor extends Actor {
  private ScreenHost controller;
  private int count = 0;

  public ComboActor(ScreenHost controller) {
    this.controller = controller;
  }

  public final void showCombo(int count) {
    this.count = count;
    this.action(MoveTo.$(x, C.GAME_HEIGHT, 1));
  }

  @Override
  public final void draw(SpriteBatch batch, float parentAlpha) {
    if(count > 0) {
      batch.draw(A.Img.lianji, x, y);

      String combo = String.valueOf(count);
      // Each decimal digit selects its own image; for example, 12 draws lianjiNum[1] and then
      // lianjiNum[2].
      TextureRegion textureRegions[] = new TextureRegion[combo.length()];
      for(int i = 0; i < combo.length(); i++) {
        textureRegions[i] = A.Img.lianjiNum[Integer.parseInt(combo.substring(i, i + 1))];
      }
      float offsetX = 0;
      for(int i = 0; i < textureRegions.length; i++) {
        // The first digit starts at the label's end, and each next one a digit-width further.
        batch.draw(textureRegions[i], x + A.Img.lianji.getRegionWidth() + offsetX, y);
        offsetX += textureRegions[i].getRegionWidth();
      }
    }

    // Removal is checked after drawing, once the actor's top edge passes GAME_HEIGHT.
    if(y + height > C.GAME_HEIGHT) {
      this.getStage().removeActor(this);
    }
  }

  @Override
  public final Actor hit(float x, float y) {
    return null;
  }
}
