package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

/**
 * Replay button of the win dialog. The host screen's restartLevel does the restart; no new screen
 * is built here.
 */
final class WinAgainListener implements ClickListener {
	final WinDialog dialog;

	WinAgainListener(WinDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		AudioPlayer.playSound(A.Audio.btnClick);
		dialog.screen.restartLevel();
	}
}
