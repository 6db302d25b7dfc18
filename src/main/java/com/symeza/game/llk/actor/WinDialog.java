/*
 * Win popup that shows the elapsed time, the best time and the max combo, and awards one to three
 * stars from the share of the time limit used. It saves progress to preferences as soon as it is
 * built. The menu, replay and next buttons delegate to listeners in this package, which read the
 * package-visible screen and mode fields. LevelButton reads the same preference keys, so renaming
 * or renumbering them means changing both classes.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.llk.screen.ScreenHost;

/**
 * 通关对话框
 * 
 */
public final class WinDialog extends Group {
	private Image background;
	private ImageButton menuButton;
	private ImageButton againButton;
	private ImageButton nextButton;
	ScreenHost screen;
	GAME_MODE mode;

	public WinDialog(ScreenHost screen, GAME_MODE mode, TimerActor timer,
			int maxCombo) {
		super();
		this.screen = screen;
		this.mode = mode;
		this.background = new Image(A.Img.winBg);
		addActor(background);

		width = background.width;
		height = background.height;

		// 按钮，返回菜单
		menuButton = new ImageButton(A.Img.winmenu, A.Img.winmenuS);
		menuButton.x = 140;
		menuButton.y = 100;
		menuButton.setClickListener(new WinMenuListener(this));
		addActor(menuButton);

		// 按钮，再来一次
		againButton = new ImageButton(A.Img.again, A.Img.againS);
		againButton.x = 316;
		againButton.y = menuButton.y;
		againButton.setClickListener(new WinAgainListener(this));
		addActor(againButton);

		// 按钮，下一关
		nextButton = new ImageButton(A.Img.next, A.Img.nextS);
		nextButton.x = 500;
		nextButton.y = againButton.y;
		nextButton.setClickListener(new WinNextListener(this));
		addActor(nextButton);

		TextActor timeInfo = new TextActor(A.Font.option,
				timer.formatElapsed());
		timeInfo.x = 359;
		timeInfo.y = 525;
		addActor(timeInfo);

		TextActor bestTimeInfo = new TextActor(A.Font.option,
				timer.formatBestTime());
		bestTimeInfo.x = timeInfo.x;
		// Rows run down from 525: best time 70 below the elapsed time, the max combo 60 below that.
		bestTimeInfo.y = timeInfo.y - 70;
		addActor(bestTimeInfo);

		TextActor maxComboInfo = new TextActor(A.Font.option,
				String.valueOf(maxCombo));
		maxComboInfo.x = bestTimeInfo.x;
		maxComboInfo.y = bestTimeInfo.y - 60;
		addActor(maxComboInfo);

		// 显示获得的星
		int starNum;

		// 按照时间的比例
		float ratio = (timer.getElapsed() * 1.0f) / timer.getLimit();

		// Example: 40 elapsed against a limit of 100 gives 0.4, so 2 stars. A limit of 0 makes the
		// ratio infinite or NaN, and both fall through to 1 star.
		if (ratio <= 0.33) {
			starNum = 3;
		} else if (ratio <= 0.66) {
			starNum = 2;
		} else {
			starNum = 1;
		}
		for (int i = 0; i < starNum; i++) {
			Image star = new Image(A.Img.winstar);
			// Stars sit side by side from the max combo's x, one star width apart.
			star.x = maxComboInfo.x + i * star.width;
			star.y = 270;
			addActor(star);
		}

		// 保存本关状态
		Preferences prefs = C.getPrefs();
		// Clearing level n unlocks level n+1 and stores the stars under n, with a ZFDM_ prefix in
		// zfdm mode; other modes save nothing. Replaying a level overwrites its stars, even with
		// fewer.
		switch (mode) {
		case classic:
			prefs.putBoolean("LEVEL_IS_PASSED_"
					+ (timer.getLevel() + 1), true);
			prefs.putInteger("LEVEL_STAR_NUM_"
					+ timer.getLevel(), starNum);
			prefs.flush();
			break;
		case zfdm:
			prefs.putBoolean("ZFDM_LEVEL_IS_PASSED_"
					+ (timer.getLevel() + 1), true);
			prefs.putInteger("ZFDM_LEVEL_STAR_NUM_"
					+ timer.getLevel(), starNum);
			prefs.flush();
			break;
		default:
			break;
		}
	}
}
