/*
 * Lets the player pick one of five icon sets. The constructor stacks the background, a panel, a
 * title, a table of five icon buttons and a back button on one stage, and routes input to that
 * stage. Clicking an icon button records its index, saves it to the preferences under C.ICON,
 * reloads the icons and goes to a new main menu; the back button leaves without saving. render
 * advances and draws the stage, and dispose frees the stage after GameHost's own dispose.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.tablelayout.Table;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.support.GameHost;
import com.symeza.game.util.AssetLoader;

/**
 * 设置界面
 */
public final class SettingsScreen extends GameHost implements ClickListener {

    /**
     * The stage uses the fixed 1024x768 virtual size that every centring sum below assumes.
     */
    private final Stage stage = new Stage(C.GAME_WIDTH, C.GAME_HEIGHT, true);

    private final Image background = new Image(A.Img.getBg());

    private final Image panel;
    private final Image title;
    private final ImageButton backButton;
    private final Table buttonTable;
    private ImageButton icon0Button;
    private ImageButton icon1Button;
    private ImageButton icon2Button;
    private ImageButton icon3Button;
    private ImageButton icon4Button;

    Preferences prefs = C.getPrefs();
    /**
     * The chosen icon set is stored as "0" to "4" under the C.ICON key, and it starts as "0" when
     * nothing has been saved yet.
     */
    String selectedIcon = prefs.getString(C.ICON, "0");

    public SettingsScreen(LlkGame game) {
        super(game);
        stage.addActor(background);

        // 主面板
        panel = new Image(A.Img.maincolor);
        // The panel is 20 units smaller than the game area in each direction, so the centring
        // below sets x and y to 10.
        panel.width = C.GAME_WIDTH - 20;
        panel.height = C.GAME_HEIGHT - 20;
        panel.x = (C.GAME_WIDTH - panel.width) / 2;
        panel.y = (C.GAME_HEIGHT - panel.height) / 2;
        stage.addActor(panel);

        // 标题
        title = new Image(AssetLoader.loadTextureRegion("image/setup_title.png"));
        title.x = (C.GAME_WIDTH - title.width) / 2;
        // The title's top edge sits 100 units below the panel's top edge.
        title.y = panel.y + panel.height - title.height - 100;
        stage.addActor(title);

        buttonTable = new Table();
        // This must run before the listeners are attached, because it creates the five button
        // objects the fields hold. It also picks each button's look from the saved selection.
        refreshIconButtons();
        icon0Button.setClickListener(this);
        icon1Button.setClickListener(this);
        icon2Button.setClickListener(this);
        icon3Button.setClickListener(this);
        icon4Button.setClickListener(this);
        buttonTable.add(icon0Button).b();
        buttonTable.add(icon1Button).b();
        buttonTable.add(icon2Button).b();
        buttonTable.add(icon3Button).b();
        buttonTable.add(icon4Button).b();

        buttonTable.x = (C.GAME_WIDTH - buttonTable.width) / 2;
        buttonTable.y = (C.GAME_HEIGHT - buttonTable.height) / 2;
        stage.addActor(buttonTable);

        backButton = new ImageButton(A.Img.back, A.Img.backS);
        backButton.x = 20;
        backButton.y = 20;
        backButton.setClickListener(new BackClickListener(this));
        stage.addActor(backButton);

        // From here on the stage receives input, replacing whatever processor the previous screen
        // set.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void click(Actor actor, float x, float y) {

        // An actor other than the five icon buttons leaves selectedIcon unchanged, but the choice
        // is still saved and the screen still leaves.
        if (actor == icon0Button)
            selectedIcon = "0";
        else if (actor == icon1Button)
            selectedIcon = "1";
        else if (actor == icon2Button)
            selectedIcon = "2";
        else if (actor == icon3Button)
            selectedIcon = "3";
        else if (actor == icon4Button)
            selectedIcon = "4";

        refreshIconButtons();
        // The choice is flushed to storage before the icons are reloaded and before moving to the
        // main menu.
        prefs.putString(C.ICON, selectedIcon);
        prefs.flush();
        A.Img.loadIcons();
        game.setScreen(new MainMenuScreen(game, platform));
    }

    @Override
    public void dispose() {
        super.dispose();
        stage.dispose();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        stage.act(delta);
        stage.draw();
    }

    /**
     * Rebuilds all five buttons. The selected index uses its underscore region in every state,
     * while the others start from the plain region and use the underscore region for the other two
     * states. For example, with selectedIcon "2", icon2Button gets loc02_ three times.
     */
    private void refreshIconButtons() {

        if (selectedIcon.equals("0"))
            icon0Button = new ImageButton(A.Img.loc00_, A.Img.loc00_, A.Img.loc00_);
        else
            icon0Button = new ImageButton(A.Img.loc00, A.Img.loc00_, A.Img.loc00_);

        if (selectedIcon.equals("1"))
            icon1Button = new ImageButton(A.Img.loc01_, A.Img.loc01_, A.Img.loc01_);
        else
            icon1Button = new ImageButton(A.Img.loc01, A.Img.loc01_, A.Img.loc01_);

        if (selectedIcon.equals("2"))
            icon2Button = new ImageButton(A.Img.loc02_, A.Img.loc02_, A.Img.loc02_);
        else
            icon2Button = new ImageButton(A.Img.loc02, A.Img.loc02_, A.Img.loc02_);

        if (selectedIcon.equals("3"))
            icon3Button = new ImageButton(A.Img.loc03_, A.Img.loc03_, A.Img.loc03_);
        else
            icon3Button = new ImageButton(A.Img.loc03, A.Img.loc03_, A.Img.loc03_);

        if (selectedIcon.equals("4"))
            icon4Button = new ImageButton(A.Img.loc04_, A.Img.loc04_, A.Img.loc04_);
        else
            icon4Button = new ImageButton(A.Img.loc04, A.Img.loc04_, A.Img.loc04_);
    }
}
