/*
 * Builds the main menu: a background, a looping plane animation, the title, and a column of mode,
 * settings and help buttons, each wired to a listener that holds this screen. Background music
 * starts in the constructor. The platform banner is shown when the screen is shown, resumed or
 * resized, and hidden when it is hidden.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.support.GameHost;
import com.symeza.game.util.AudioPlayer;

/**
 * 首页屏幕
 */
public final class MainMenuScreen extends GameHost {

	private final Stage stage;
	private final Image background, plane, title;
	private final ImageButton classicButton, zfdmButton, crazyButton,
            helpButton, settingsButton;

	public MainMenuScreen(final LlkGame game, PlatformCallbacks callbacks) {
		super(game, callbacks);
        AudioPlayer.playMusic(A.Audio.bg);
        stage = new Stage(C.GAME_WIDTH, C.GAME_HEIGHT, true);

		// 背景图片
		background = new Image(A.Img.mainBg);
		addToStage(background);

		// 飞机展示
		plane = new Image(A.Img.chuan);
		plane.x = C.GAME_WIDTH;
		plane.y = 240;
		addToStage(plane);
		// The plane starts just past the right edge and glides to (260, 250) over 25 seconds. The
		// fade waits 15 seconds and lasts 10, so the plane becomes fully transparent as the move
		// ends.
		plane.action(Parallel.$(MoveTo.$(260, 250,
                25), Delay.$(FadeOut.$(10f),15)));
		// 游戏标题
		title = new Image(A.Img.Title);
		// Centres the title by its region width: for a 400-pixel region, x = (1024-400)/2 = 312.
		title.x = (C.GAME_WIDTH - A.Img.Title.getRegionWidth()) / 2;
		title.y = 512;
		addToStage(title);

		// 经典模式按钮
		classicButton = new ImageButton(A.Img.Classic,
                A.Img.ClassicS);
		// Each button below copies this x, so the whole column is centred by the classic button's
		// width.
		classicButton.x = (C.GAME_WIDTH - classicButton.width) / 2f;
		classicButton.y = 400;
        classicButton.setClickListener(new ClassicModeListener(this));
		addToStage(classicButton);

		// zfdm 模式按钮
		zfdmButton = new ImageButton(A.Img.zfdm,A.Img.zfdmS);
		zfdmButton.x = classicButton.x;
		// Each button sits 90 pixels below the one above it, so the buttons land at y 400, 310,
		// 220, 130 and 40.
		zfdmButton.y = classicButton.y - 90;
        zfdmButton.setClickListener(new ZfdmModeListener(this));
		addToStage(zfdmButton);

		// 疯狂模式按钮
		crazyButton = new ImageButton(A.Img.crasy,A.Img.crasyS);
		crazyButton.x = zfdmButton.x;
		crazyButton.y = zfdmButton.y - 90;
		crazyButton.setClickListener(new CrazyModeListener(this));
		addToStage(crazyButton);

		// 设置按钮
		settingsButton = new ImageButton(A.Img.Setup,
                A.Img.SetupS);
		settingsButton.x = crazyButton.x;
		settingsButton.y = crazyButton.y - 90;
		settingsButton.setClickListener(new SettingsListener(this));
		addToStage(settingsButton);

        // help
        helpButton = new ImageButton(A.Img.help,A.Img.helpS);
        helpButton.x = settingsButton.x;
        helpButton.y = settingsButton.y - 90;
        helpButton.setClickListener(new HelpListener(this));
        addToStage(helpButton);

		// Input goes to this stage so the buttons receive clicks.
		Gdx.input.setInputProcessor(stage);
	}

	private void addToStage(Actor actor) {
		this.stage.addActor(actor);
	}

	@Override
	public final void dispose() {
		super.dispose();
		stage.dispose();
	}

	@Override
	public final void hide() {
		super.hide();
        // The banner is hidden as the menu leaves; show, resume and resize bring it back.
        platform.hideBanner();
    }

	@Override
	public final void pause() {
		super.pause();
	}

	@Override
	public final void render(float delta) {
		super.render(delta);
		// 移动到终点后重新开始动画
		if(plane.x <=260){
		    plane.x = C.GAME_WIDTH;
            plane.y = 240;
            plane.color.a=1f;
            plane.action(Parallel.$(MoveTo.$(260, 250,
                    25), Delay.$(FadeOut.$(10f),15)));
        }
		stage.act(delta);
		stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
		super.resize(width, height);
        platform.showBanner();
    }

	@Override
	public final void resume() {
		super.resume();
        platform.showBanner();
    }

	@Override
	public final void show() {
		super.show();
        platform.showBanner();
    }
}
