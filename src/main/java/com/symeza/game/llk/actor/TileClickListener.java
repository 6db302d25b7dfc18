package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

final class TileClickListener implements ClickListener {
  final BoardGroup owner;

  TileClickListener(BoardGroup owner) {
    this.owner = owner;
  }

  @Override
  public final void click(Actor button, float x, float y) {
    AudioPlayer.playSound(A.Audio.click);
    // Plays the click sound, then hands the tapped tile to the controller's clickTile.
    owner.controller.clickTile((TileButton)button);
  }
}
