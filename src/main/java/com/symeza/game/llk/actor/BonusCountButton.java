/*
 * Image button that shows a count as "×n" over its images; setCount takes effect on the next draw
 * because draw reads the field each frame.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;

public final class BonusCountButton extends ImageButton {

	private int count;

	public BonusCountButton(TextureRegion up, TextureRegion down, int count) {
		super(up, down);
		this.count = count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		// The text is drawn after super.draw so it sits on top, centred across the button's width
		// and 45 above its y.
		A.Font.times.drawWrapped(batch, "×" + String.valueOf(count), x,
				y + 45, width, HAlignment.CENTER);
	}
}
