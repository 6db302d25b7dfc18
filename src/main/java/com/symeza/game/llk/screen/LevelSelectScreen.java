/*
 * Shows one page of level buttons for classic or zfdm mode and lets the player move between pages.
 * The page start is read from the saved PAGE_BEGIN preference when the screen is built. The back
 * and next listeners write a new start and build a fresh screen, so paging rebuilds the screen
 * instead of updating buttons in place.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;
import com.symeza.game.llk.actor.LevelButton;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.log.Logger;
import com.symeza.game.support.GameHost;
import com.symeza.game.support.Pagination;

public final class LevelSelectScreen extends GameHost {

    private final Stage stage;

    private final Image background;
    private final LevelButton[][] levelButtons;
    private final ImageButton backButton;

    private ImageButton nextButton;

    /**
     * Package-private so BackListener and NextPageListener can read the page start and size and
     * save the next start.
     */
    Pagination pager;
    final Preferences prefs;
    private C.GAME_MODE mode;


    public LevelSelectScreen(LlkGame game, PlatformCallbacks callbacks, C.GAME_MODE mode) {
        super(game, callbacks);
        this.mode = mode;
        prefs = C.getPrefs();
        // Only classic and zfdm create a pager. Each one counts pages over its own level list from
        // the saved start, which defaults to 0.
        switch (this.mode) {
            case classic:
                this.pager = new Pagination(prefs.getInteger("PAGE_BEGIN", 0));
                this.pager.setTotalCount(A.Conf.classic.size);
                break;
            case zfdm:
                this.pager = new Pagination(prefs.getInteger("PAGE_BEGIN", 0));
                pager.setTotalCount(A.Conf.zfdm.size);
                break;
            default:
                break;
        }
        stage = new Stage(C.GAME_WIDTH, C.GAME_HEIGHT, true);
        // 设置背景图片
        background = new Image(A.Img.getBg());
        stage.addActor(background);
        int rows = 3;
        int cols = 6;

        levelButtons = new LevelButton[rows][cols];
        float baseX = 0;
        float baseY = 0;
        int levelNo;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // 关卡号 = 页内序号 + 前面各页的关卡数
                levelNo = i * cols + j + 1 + (pager.getCurrentPage() - 1) * rows * cols;
                if (levelNo > pager.getTotalCount()) {
                    // This ends only the current row; each later row breaks on its first cell, so
                    // slots past the last level stay null.
                    break;
                }
                LevelButton lb = new LevelButton("level_" + i + j,this,levelNo,mode);
                levelButtons[i][j] = lb;
                // The gaps are computed once, from the first button. For 100-pixel buttons, the
                // column gap is (1024-100-600)/5 = 64.8 and the row gap is (768-100-300)/2-25 =
                // 159.
                if (baseX ==0) {
                    float baseXSep = (C.GAME_WIDTH - lb.width - lb.width *
                            cols) / (cols
                            - 1);
                    baseX = baseXSep;
                    baseY = (C.GAME_HEIGHT - lb.height - lb.height * rows) / (rows - 1) - lb.height/4;
                    Logger.log("paddingLeft->" + baseXSep);
                    Logger.log("paddingTop->" + baseY);
                }
                // The first column starts half a button in from the left. Each later column sits
                // one width plus the gap to the right of its neighbour.
                if (j == 0) {
                    lb.x = lb.width / 2f;
                } else {
                    lb.x = levelButtons[i][j - 1].x + levelButtons[i][j - 1].width +
                            baseX;
                }
                // The top row sits one and a half button heights below the top edge. Each lower
                // row drops by its height plus the row gap.
                if (i ==0) {
                    lb.y = C.GAME_HEIGHT - (lb.height / 2f  + lb.height);
                } else {
                    lb.y = levelButtons[i - 1][j].y - baseY - lb.height;
                }
                stage.addActor(lb);
            }
        }

        // 创建返回按钮
        backButton = new ImageButton(A.Img.back,
                A.Img.backS);
        backButton.x = 20;
        backButton.y = 20;
        backButton.setClickListener(new BackListener(this));

        stage.addActor(backButton);

        // 创建继续按钮
        if(pager.getCurrentPage()<pager.getPageCount()) {
            nextButton = new ImageButton(A.Img.next,
                    A.Img.nextS);
            nextButton.x = C.GAME_WIDTH - 20 - nextButton.width;
            nextButton.y = backButton.y;
            nextButton.setClickListener(new NextPageListener(this));

            stage.addActor(nextButton);
        }

        // Routes input to this stage, replacing whichever stage was set before.
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Listeners use this to rebuild a screen in the same mode.
     */
    public final  C.GAME_MODE getMode () {
        return this.mode;

    }
    @Override
    public final void dispose() {
        super.dispose();
        stage.dispose();
    }

    @Override
    public final void hide() {
        super.hide();
    }

    @Override
    public final void pause() {
        super.pause();
    }

    @Override
    public final void render(float delta) {
        super.render(delta);
        stage.act(delta);
        stage.draw();

    }

    @Override
    public final void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public final void resume() {
        super.resume();
    }

    @Override
    public final void show() {
        super.show();
    }
}
