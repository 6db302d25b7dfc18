package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.symeza.game.llk.asset.A;
import com.symeza.game.util.AudioPlayer;

/**
 * Next button of the win dialog. It hands control to the host screen's nextLevel and picks no
 * level itself.
 */
final class WinNextListener implements ClickListener {
	final WinDialog dialog;

	WinNextListener(WinDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		AudioPlayer.playSound(A.Audio.btnClick);
		dialog.screen.nextLevel();
	}
}
