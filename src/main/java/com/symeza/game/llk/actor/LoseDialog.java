/*
 * Lose popup: a background sized to its image, with a menu button and a retry button side by side
 * at y 60. Both listeners read the package-visible screen and mode fields. The menu listener picks
 * its destination from mode, and the retry listener calls the screen's restartLevel.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.llk.screen.ScreenHost;

public final class LoseDialog extends Group {
	private Image background;
	private ImageButton menuButton;
	private ImageButton againButton;
	ScreenHost screen;
	GAME_MODE mode;

	public LoseDialog(ScreenHost screen, GAME_MODE mode) {
		super();
		this.screen = screen;
		this.background = new Image(A.Img.loseBg);
		addActor(background);

		width = background.width;
		height = background.height;

		this.mode = mode;

		menuButton = new ImageButton(A.Img.winmenu, A.Img.winmenuS);
		menuButton.x = 90;
		menuButton.y = 60;
		menuButton.setClickListener(new LoseMenuListener(this));
		addActor(menuButton);

		againButton = new ImageButton(A.Img.again, A.Img.againS);
		againButton.x = 256;
		againButton.y = menuButton.y;
		againButton.setClickListener(new LoseAgainListener(this));
		addActor(againButton);
	}

}
