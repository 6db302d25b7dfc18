/*
 * Level-select tile that reads a level's saved star count and unlocked flag from preferences. It
 * builds either an unlocked face with the level number and stars, or a locked face with the number
 * and a padlock. Tapping an unlocked tile plays the click sound and starts a GameScreen for that
 * mode and level. The flags it reads are the ones WinDialog writes when a level is cleared.
 */
package com.symeza.game.llk.actor;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.llk.screen.GameScreen;
import com.symeza.game.support.GameHost;
import com.symeza.game.util.AudioPlayer;

public final class LevelButton extends Group {
	private Image levelImage;
	private int level;
	private GAME_MODE mode;
	private Image starImage;
	private Image lockImage;
	private int stars;
	private boolean passed;
	private GameHost game;
	private Preferences prefs;

	public LevelButton(String name, GameHost game, int level, GAME_MODE mode) {
		super(name);
		this.mode = mode;
		this.game = game;
		this.level = level;
		prefs = C.getPrefs();

		// Keys differ per mode: classic keys have no prefix and zfdm keys start with ZFDM_. Level
		// 1 is always open. Any other mode leaves stars at 0 and passed false, so its tile shows
		// as locked.
		switch (mode) {
		case classic:
			stars = prefs.getInteger(
					"LEVEL_STAR_NUM_" + level, 0);
			if (level == 1) {
				passed = true;
			} else {
				passed = prefs.getBoolean("LEVEL_IS_PASSED_"
						+ level, false);
			}
			break;
		case zfdm:
			stars = prefs.getInteger("ZFDM_LEVEL_STAR_NUM_"
					+ level, 0);
			if (level == 1) {
				passed = true;
			} else {
				passed = prefs.getBoolean(
						"ZFDM_LEVEL_IS_PASSED_" + level, false);
			}
			break;
		default:
			break;
		}

		width = A.Img.xuanguan.getRegionWidth();
		height = A.Img.xuanguan.getRegionHeight();

		if (passed) {
			levelImage = new Image(A.Img.xuanguan);
			addActor(levelImage);
			TextActor levelNumber = new TextActor(A.Font.option,
					String.valueOf(level));
			levelNumber.width = levelImage.width;
			levelNumber.setAlignment(HAlignment.CENTER);
			levelNumber.x = 0;
			levelNumber.y = 126;
			addActor(levelNumber);

			// The saved star count indexes the star image array directly, so a level with no saved
			// stars uses index 0.
			starImage = new Image(A.Img.star[stars]);
			starImage.x = (width - starImage.width) / 2.0f;
			starImage.y = 26;
			addActor(starImage);
		} else {
			levelImage = new Image(A.Img.xuanguanL);
			addActor(levelImage);
			TextActor levelNumber = new TextActor(A.Font.option,
					String.valueOf(level));
			levelNumber.width = levelImage.width;
			levelNumber.setAlignment(HAlignment.CENTER);
			levelNumber.x = 0;
			levelNumber.y = 126;
			addActor(levelNumber);

			lockImage = new Image(A.Img.lock);
			lockImage.x = (width - lockImage.width) / 2.0f;
			lockImage.y = (height - lockImage.height) / 2.0f - 25;
			addActor(lockImage);
		}
	}

	@Override
	public Actor hit(float x, float y) {
		// The bounds are strict local coordinates, so the edges are excluded. A locked tile still
		// returns itself and takes the touch without doing anything.
		if (x > 0 && y > 0 && height > y && width > x) {
			if (passed) {
				AudioPlayer.playSound(A.Audio.btnClick);
				game.getGame().setScreen(
						new GameScreen(game.getGame(), game.getPlatform(), mode, level));
			}
			return this;
		} else {
			return null;
		}
	}
}
