/*
 * Image button that draws its count as "×n" after the button images, so the text is on top,
 * centred over the button's width and 45 above its bottom.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;

public final class PropCountButton extends ImageButton {
	private int count;

	public PropCountButton(TextureRegion up, TextureRegion down, int count) {
		super(up, down);
		this.count = count;
	}

	/**
	 * The value is read on every draw, so the label changes from the next frame.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		A.Font.times.drawWrapped(batch, "×" + String.valueOf(count), x,
				y + 45, width, HAlignment.CENTER);
	}
}
