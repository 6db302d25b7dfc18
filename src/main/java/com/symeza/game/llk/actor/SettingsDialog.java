/*
 * Settings popup sized to its background: music and sound toggles share one row, with main-menu,
 * restart and continue buttons stacked above it. Its screen and prefs fields are package-visible
 * because the listener classes read them. The toggles write preferences through prefs, and
 * isMusicOn and isSoundOn read them back, defaulting to true.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.screen.ScreenHost;

/**
 * 设置
 * 
 */
public final class SettingsDialog extends Group {
	private Image background;
	ScreenHost screen;
	private ImageButton restartButton;
	private ImageButton goOnButton;
	private ImageButton mainMenuButton;
	Preferences prefs;
	private ImageButton soundButton;
	private ImageButton musicButton;

	public SettingsDialog(ScreenHost screen) {
		super();
		this.screen = screen;
		this.background = new Image(A.Img.setBg);
		background.x = 0;
		background.y = 0;
		addActor(background);

		width = background.width;
		height = background.height;

		// prefs must be assigned before the isMusicOn and isSoundOn calls below, which dereference
		// it.
		prefs = C.getPrefs();

		// 背景音乐的设置按钮
		if (isMusicOn()) {
			// The up image shows the saved state at build time, and the other image serves as the
			// pressed and checked images. The images are chosen only here.
			musicButton = new ImageButton(A.Img.musicOn, A.Img.musicOff,
					A.Img.musicOff);
		} else {
			musicButton = new ImageButton(A.Img.musicOff, A.Img.musicOn,
					A.Img.musicOn);
		}
		musicButton.x = 85;
		musicButton.y = 70;
		musicButton.setClickListener(new MusicToggleListener(this));
		addActor(musicButton);

		// 音效的设置按钮
		if (isSoundOn()) {
			soundButton = new ImageButton(A.Img.soundOn, A.Img.soundOff,
					A.Img.soundOff);
		} else {
			soundButton = new ImageButton(A.Img.soundOff, A.Img.soundOn,
					A.Img.soundOn);
		}
		soundButton.x = 280;
		soundButton.y = musicButton.y;
		soundButton.setClickListener(new SoundToggleListener(this));
		addActor(soundButton);

		// 主菜单
		mainMenuButton = new ImageButton(A.Img.mainmenu, A.Img.mainmenuS);
		mainMenuButton.setClickListener(new SettingsMainMenuListener(this));
		mainMenuButton.x = (background.width - mainMenuButton.width) / 2.0f;
		// Each button sits 30 above the top of the one below it, so the stack grows upward from
		// the toggle row, all at the main-menu button's centred x.
		mainMenuButton.y = soundButton.y + soundButton.height + 30;
		addActor(mainMenuButton);
		// 重新开始
		restartButton = new ImageButton(A.Img.restart, A.Img.restartS);
		restartButton.x = mainMenuButton.x;
		restartButton.y = mainMenuButton.y + mainMenuButton.height + 30;
		restartButton.setClickListener(new SettingsRestartListener(this));
		addActor(restartButton);

		// 继续游戏
		goOnButton = new ImageButton(A.Img.goon, A.Img.goonS);
		goOnButton.x = restartButton.x;
		goOnButton.y = restartButton.y + restartButton.height + 30;
		goOnButton.setClickListener(new SettingsGoOnListener(this));
		addActor(goOnButton);

	}

	public boolean isMusicOn() {
		return prefs.getBoolean("SETTING_IS_MUSIC_ON", true);
	}

	public boolean isSoundOn() {
		return prefs.getBoolean("SETTING_IS_SOUND_ON", true);
	}
}
