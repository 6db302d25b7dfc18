/*
 * A board tile: an image button for one icon that remembers its grid cell and runs scale
 * animations around its centre. BoardGroup shares the cell Point and moves it in place. detach
 * uses that Point to clear the tile's slot and sets the icon to -1, which empty-slot checks treat
 * as gone.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.path.Point;
import com.symeza.game.llk.screen.ScreenHost;

public final class TileButton extends ImageButton {

  /**
   * Index into A.Img.iconArray, or -1 once the tile has been detached.
   */
  private int iconIndex;
  private Point cell;
  private ScreenHost controller;

  public TileButton(ScreenHost controller, int iconIndex, Point cell) {
    super(A.Img.iconArray[iconIndex]);
    this.controller = controller;

    this.iconIndex = iconIndex;
    this.cell = cell;

    // The origin sits at the centre, so scale actions grow and shrink the tile around its middle.
    this.originX = A.Img.iconArray[iconIndex].getRegionWidth() / 2;
    this.originY = A.Img.iconArray[iconIndex].getRegionHeight() / 2;
  }

  /**
   * Uses the tile's current cell to clear the board, so cell must match its array position. Sets
   * icon -1 and has the controller take the tile off the stage.
   */
  public final TileButton detach(TileButton[][] tiles) {
    iconIndex = -1;
    controller.removeTile(this);
    tiles[cell.row][cell.col] = null;
    return this;
  }

  public final void highlight() {
    action(ScaleTo.$(1.1f, 1.1f, 0.1f));
  }

  public final void setCell(Point cell) {
    this.cell = cell;
  }

  public final void popIn() {
    // Snaps to half size, overshoots to 1.2 over 0.2 s, then settles at 1 over 0.1 s.
    Action a = Sequence.$(ScaleTo.$(0.5f, 0.5f, 0), ScaleTo.$(1.2f, 1.2f, 0.2f), ScaleTo.$(1f, 1f, 0.1f));
    action(a);
  }

  public final void bounce() {
    // Grows to 1.1 over 0.1 s, then returns to normal size after a one-second delay.
    Action a = Sequence.$(ScaleTo.$(1.1f, 1.1f, 0.1f), Delay.$(ScaleTo.$(1f, 1f, 0.1f), 1));
    action(a);
  }

  public final TileButton reset() {
    action(ScaleTo.$(1f, 1f, 0.1f));
    return this;
  }

  @Override
  public final void draw(SpriteBatch batch, float parentAlpha) {
    // Draws the icon region directly with the actor's scale and origin and no rotation, so scale
    // actions show on screen.
    batch.draw(this.getImage().getRegion(), this.x, this.y, this.originX, this.originY, this.width, this.height, this.scaleX, this.scaleY, 0);
  }

  public final int getIconIndex() {
    return iconIndex;
  }

  public final Point getCell() {
    return cell;
  }
}
