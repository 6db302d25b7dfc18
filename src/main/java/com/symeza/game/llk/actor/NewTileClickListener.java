package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class NewTileClickListener implements ClickListener {
  final BoardGroup owner;

  NewTileClickListener(BoardGroup owner) {
    this.owner = owner;
  }

  @Override
  public final void click(Actor button, float x, float y) {
    AudioPlayer.playSound(A.Audio.click);
    // Same as TileClickListener: the click sound plays, then the tapped tile goes to
    // clickTile.
    owner.controller.clickTile((TileButton)button);
  }
}
