// Stand-in for libGDX's scene2d ImageButton (early API): shows its down image while pressed and
// calls its ClickListener when a touch is released inside it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ImageButton extends Actor {
    private final TextureRegion up, down;
    private final Image image;
    private ClickListener listener;

    public ImageButton(TextureRegion up) {
        this(up, up);
    }

    public ImageButton(TextureRegion up, TextureRegion down) {
        this.up = up;
        this.down = down;
        image = new Image(up);
        width = image.width;
        height = image.height;
    }

    /** The game's buttons are never checked, so the checked image is not shown. */
    public ImageButton(TextureRegion up, TextureRegion down, TextureRegion checked) {
        this(up, down);
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer) {
        image.setRegion(down);
        return true;
    }

    @Override
    public void touchUp(float x, float y, int pointer) {
        image.setRegion(up);
        if (listener != null && hit(x, y) != null)
            listener.click(this, x, y);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        batch.draw(image.getRegion(), x, y, originX, originY, width, height, scaleX, scaleY, 0);
    }
}
