/*
 * Runs one level of a tile-matching game. The constructor reads the board size and time from
 * config or preferences, lays out the board and side controls on gameStage, and routes input
 * through a multiplexer that also feeds the dialogs on panelStage. clickTile pairs a tile with the
 * earlier pick, accepts a route of at most two corners, clears both tiles and updates combo and
 * time, then settles and reshuffles the board until a move exists. finishLevel follows every click
 * and bomb and, once the board is empty, saves mode progress and shows the win dialog. The prop
 * counters are package fields that the click listeners spend.
 */
package com.symeza.game.llk.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Array;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.PlatformCallbacks;
import com.symeza.game.llk.actor.BoardGroup;
import com.symeza.game.llk.actor.BonusCountButton;
import com.symeza.game.llk.actor.ComboActor;
import com.symeza.game.llk.actor.CountButton;
import com.symeza.game.llk.actor.LoseDialog;
import com.symeza.game.llk.actor.PropCountButton;
import com.symeza.game.llk.actor.SettingsDialog;
import com.symeza.game.llk.actor.TileButton;
import com.symeza.game.llk.actor.TimerActor;
import com.symeza.game.llk.actor.WinDialog;
import com.symeza.game.llk.asset.A.Audio;
import com.symeza.game.llk.asset.A.Conf;
import com.symeza.game.llk.asset.A.Img;
import com.symeza.game.llk.asset.A.Particle;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.asset.C.GAME_MODE;
import com.symeza.game.llk.log.Logger;
import com.symeza.game.llk.path.CellFilter;
import com.symeza.game.llk.path.PathFinder;
import com.symeza.game.llk.path.Point;
import com.symeza.game.support.GameHost;
import com.symeza.game.util.AudioPlayer;

public final class GameScreen extends GameHost implements ScreenHost {

    /**
     * One-based level number: the config lists are read at levelIndex - 1, and nextLevel and
     * finishLevel take levelIndex + 1 as the following level.
     */
    private final int levelIndex;
    /**
     * Package-private so the level list listener can open the level list for this same mode.
     */
    final GAME_MODE gameMode;

    /** 横向需要加载多少列 */
    private int colCount;

    /**
     * Together with colCount, this sizes the BoardGroup and the all-empty test at the end of
     * hasPlayableMove.
     */
    private int rowCount;

    /** 界面底层舞台 */
    private final Stage gameStage;

    /** 界面上层舞台 */
    private final Stage panelStage;

    private final ImageButton pauseButton;

    private final Image background;

    /** 剩余时间 */
    private int timeLeft;

    /** 刷新棋盘道具剩余个数 */
    private final PropCountButton refreshButton;

    private final CountButton bombButton;

    private final BonusCountButton searchButton;

    private final TimerActor levelTimer;

    /**
     * Hints left, starting at 3; SearchClickListener decrements it and shows a hint only while it
     * stays at 0 or above.
     */
    int searchLeft;

    /**
     * Bombs bought with the button, starting at 1; free bombs from combos or icon 3 do not touch
     * it.
     */
    int bombLeft;

    /**
     * Board refreshes left, starting at 1; RefreshClickListener spends it.
     */
    int refreshLeft;

    private WinDialog winDialog;

    private LoseDialog loseDialog;

    /**
     * First tile of a pending pair, or null when nothing is picked; clickTile sets it and clears
     * it.
     */
    private TileButton selectedTile;

    private final SettingsDialog settingsDialog;

    final BoardGroup board;

    private final ComboActor comboBanner;

    private final ImageButton levelListButton;

    /**
     * Time of the last clear in milliseconds, or -1 before any clear; a clear within 1500 ms of it
     * extends the combo.
     */
    private long lastClearTime;

    /**
     * Number of quick clears in a row, set back to 0 by a slow one; maxCombo keeps its peak for
     * the win dialog.
     */
    private int comboCount;

    private int maxCombo;

    /**
     * Running bomb effects obtained from Particle.bombPool; render draws them and drops each one
     * once it is complete.
     */
    private final Array<ParticleEffect> bombEffects;

    private final Array<ParticleEffect> clearEffects;

    /**
     * Holds gameStage and panelStage; dialogs block the board by removing gameStage from it.
     */
    private final InputMultiplexer inputMultiplexer;

    /**
     * Time of the last spawnTiles call in crazy mode, compared in render.
     */
    private long lastSpawnTime;

    public GameScreen(LlkGame game, PlatformCallbacks platform,
                      GAME_MODE gameMode, int levelIndex) {
        super(game, platform);

        Particle.load();
        this.lastSpawnTime = System.currentTimeMillis();
        this.gameMode = gameMode;
        // -1 marks that no clear has happened yet, so the first clear cannot count as a combo.
        this.lastClearTime = -1;
        this.comboCount = 0;
        this.maxCombo = 0;

        this.levelIndex = levelIndex;
        switch (gameMode) {
            case classic:
                // Each config entry is read as {columns, rows, seconds}; level 1 reads index 0.
                int[] level = Conf.classic.get(levelIndex - 1);
                this.colCount = level[0];
                this.rowCount = level[1];
                this.timeLeft = level[2];
                break;
            case zfdm:
                int[] level2 = Conf.zfdm.get(levelIndex - 1);
                this.colCount = level2[0];
                this.rowCount = level2[1];
                // Time left from an earlier zfdm level, stored by finishLevel under
                // ZFDM_LEFT_TIME, is added to this level's base time.
                this.timeLeft = level2[2]
                        + C.getPrefs().getInteger("ZFDM_LEFT_TIME", 0);
                break;
            case crazy:
                this.colCount = 6;
                this.rowCount = 9;
                // Crazy time carries over from the previous level: 5 s or less gets 15 s added up
                // to level 20 and 5 s after that, and 60 s or more is capped at 60. Level 1 always
                // gets 40. For example, 3 s stored gives 18 at level 12 and 8 at level 25, and 75
                // s stored gives 60.
                int crazySeconds = C.getPrefs().getInteger(
                        "CRAZY_LEFT_TIME", 0);
                Logger.log("CRAZY_LEFT_TIME->" + crazySeconds);
                if (crazySeconds <= 5) {
                    if (levelIndex <= 20) {
                        crazySeconds += 15;
                    } else {
                        crazySeconds += 5;
                    }
                } else if (crazySeconds >= 60) {
                    crazySeconds = 60;
                }
                this.timeLeft = levelIndex == 1 ? 40 : crazySeconds;
                break;
        }
        this.searchLeft = 3;
        this.bombLeft = 1;
        this.refreshLeft = 1;

        // Both stages use the game's virtual size; gameStage holds the board and side controls,
        // and panelStage holds the dialogs drawn above them.
        gameStage = new Stage(C.GAME_WIDTH, C.GAME_HEIGHT, true);
        panelStage = new Stage(C.GAME_WIDTH, C.GAME_HEIGHT, true);

        background = new Image(Img.getBg());
        background.x = 0f;
        background.y = 0f;
        gameStage.addActor(background);

        // Centred once here; showPausePanel adds this same instance to panelStage on every pause.
        settingsDialog = new SettingsDialog(this);
        settingsDialog.x = (C.GAME_WIDTH - settingsDialog.width) / 2f;
        settingsDialog.y = (C.GAME_HEIGHT - settingsDialog.height) / 2f;

        pauseButton = new ImageButton(Img.pause, Img.pauseS);
        // The side controls stack upward from the pause button, each placed 10 units above the top
        // of the one before it.
        pauseButton.x = 870F;
        pauseButton.y = 5F;
        pauseButton.setClickListener(new PauseClickListener(this));
        gameStage.addActor(pauseButton);

        levelListButton = new ImageButton(Img.skin, Img.skinS);
        levelListButton.x = pauseButton.x;
        levelListButton.y = pauseButton.y + pauseButton.height + 10F;
        levelListButton.setClickListener(new BackToLevelListListener(this));
        // In crazy mode this button is positioned but not added to the stage, and the refresh
        // button still stacks above where it would be.
        if (gameMode != GAME_MODE.crazy) {
            gameStage.addActor(levelListButton);
        }

        refreshButton = new PropCountButton(Img.refresh, Img.refreshS,
                refreshLeft);
        refreshButton.x = levelListButton.x;
        refreshButton.y = levelListButton.y + levelListButton.height +
                10F;
        refreshButton.setClickListener(new RefreshClickListener(this));
        gameStage.addActor(refreshButton);

        bombButton = new CountButton(Img.bomb, Img.bombS, bombLeft);
        bombButton.x = refreshButton.x;
        bombButton.y = refreshButton.y + refreshButton.height + 10F;
        bombButton.setClickListener(new BombClickListener(this));
        gameStage.addActor(bombButton);

        searchButton = new BonusCountButton(Img.search, Img.searchS,
                searchLeft);
        searchButton.x = bombButton.x;
        searchButton.y = bombButton.y + bombButton.height + 10F;
        searchButton.setClickListener(new SearchClickListener(this));
        gameStage.addActor(searchButton);

        levelTimer = new TimerActor(this, gameMode, levelIndex, timeLeft);
        // The timer sits 15 units above the hint button and is shifted 12.5 units left of the
        // button column.
        levelTimer.x = searchButton.x - 12.5F;
        levelTimer.y = searchButton.y + searchButton.height + 15F;
        gameStage.addActor(levelTimer);

        board = new BoardGroup(this, rowCount, colCount);
        board.x = -10F;
        // This puts the board's top edge 10 units above the stage top, with the board shifted 10
        // units to the left.
        board.y = C.GAME_HEIGHT - board.height + 10F;
        gameStage.addActor(board);

        comboBanner = new ComboActor(this);

        bombEffects = new Array<ParticleEffect>();

        clearEffects = new Array<ParticleEffect>();

        // gameStage is added first, so it sees events before panelStage; setting the processor
        // here gives this screen input as soon as it is built.
        inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(gameStage);
        inputMultiplexer.addProcessor(panelStage);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    /**
     * 判断两个棋子是否能够连接
     */
    private static boolean canConnect(TileButton cell1, TileButton cell2,
                                      Object[][] board, CellFilter predicate) {
        // 是查找自己则返回失败
        if (cell1.getCell().row == cell2.getCell().row
                && cell1.getCell().col == cell2.getCell().col) {
            return false;
        }

        // 两个位置图标不一样则不能连接
        if (cell1.getIconIndex() != cell2.getIconIndex()) {
            return false;
        }

        // 直线相连则返回 true
        if (PathFinder.connectStraight(cell1.getCell(), cell2.getCell(), board,
                predicate)) {
            // The checks go from fewest bends to most and stop at the first success, so a straight
            // route is found before any route with corners.
            return true;
        }

        // 有一个拐角相连则返回 true
        if (PathFinder.connectOneCorner(cell1.getCell(), cell2.getCell(),
                board, predicate)) {
            return true;
        }

        // 有两个拐角相连则返回 true
        if (PathFinder.connectTwoCorners(cell1.getCell(), cell2.getCell(),
                board, predicate)) {
            return true;
        }

        // False when no route with at most two corners exists through cells the filter accepts.
        return false;
    }

    /**
     * Acts once, when the board is empty: stops the timer, saves mode progress, shows the win
     * dialog and blocks board input. A bomb that empties the board during a click has done so
     * already.
     */
    private void finishLevel() {
        // Both clickTile and useBomb call this method, and the winDialog check turns any later
        // call into a no-op once the win dialog exists.
        if (board.isEmpty() && winDialog == null) {
            levelTimer.pause();
            if (gameMode == GAME_MODE.zfdm) {
                int left = levelTimer.getRemaining();
                Preferences prefs = C.getPrefs();
                // The remaining time is carried into the next zfdm level only while this level's
                // passed flag is unset; if the flag is set, the stored value stays as it was.
                if (!prefs.getBoolean("ZFDM_LEVEL_IS_PASSED_" + levelIndex,
                        false)) {
                    prefs.putInteger("ZFDM_LEFT_TIME", left);
                    prefs.flush();
                }
            } else if (gameMode == GAME_MODE.crazy) {
                Preferences prefs = C.getPrefs();
                // Stores the next crazy level number and the seconds left, which the next crazy
                // GameScreen constructor reads back as CRAZY_LEFT_TIME.
                prefs.putInteger("CRAZY_CURRENT_LEVEL",
                        this.levelIndex + 1);
                prefs.flush();

                int left = levelTimer.getRemaining();
                prefs = C.getPrefs();
                prefs.putInteger("CRAZY_LEFT_TIME", left);
                prefs.flush();
            }
            winDialog = new WinDialog(this, gameMode, levelTimer, maxCombo);
            winDialog.x = (C.GAME_WIDTH - winDialog.width) / 2f;
            winDialog.y = (C.GAME_HEIGHT - winDialog.height) / 2f;
            panelStage.addActor(winDialog);
            levelTimer.saveBestTime();
            disableGameInput();
        }
    }

    /**
     * Taking gameStage out of the multiplexer leaves only the panelStage dialogs taking touches;
     * resumeGame adds it back.
     */
    private void disableGameInput() {
        inputMultiplexer.removeProcessor(gameStage);
    }

    /**
     * Scans every interior cell against every other and returns true at the first pair of
     * different tiles that canConnect accepts, so the cost grows with the square of the cell
     * count. Indices run from 1 to size - 2, which keeps the outer ring of the tile array out of
     * the scan. Empty cells, either null or icon -1, are counted along the way for the all-empty
     * test.
     */
    private boolean hasPlayableMove() {
        TileButton[][] tiles = board.getTiles();
        int spaceCount = 0;
        for (int i = 1; i < board.getRows() - 1; ++i) {
            for (int j = 1; j < board.getCols() - 1; ++j) {
                // 记录空格子的数目
                if (tiles[i][j] == null
                        || (tiles[i][j] != null && tiles[i][j]
                        .getIconIndex() == -1)) {
                    spaceCount++;
                }
                if (tiles[i][j] == null) {
                    continue;
                }
                if (tiles[i][j].getIconIndex() == -1) {
                    continue;
                }
                for (int m = 1; m < board.getRows() - 1; ++m) {
                    for (int n = 1; n < board.getCols() - 1; ++n) {
                        if (tiles[m][n] == null) {
                            continue;
                        }
                        if (tiles[i][j].getIconIndex() == -1) {
                            continue;
                        }
                        if (canConnect(tiles[i][j], tiles[m][n], tiles,
                                board.getEmptyFilter())) {
                            if (i == m && j == n) {
                                continue;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // An all-empty board counts as playable, so the reshuffle loop in clickTile stops
        // once the board is cleared.
        if (spaceCount == rowCount * colCount) {
            return true;
        }
        return false;
    }

    @Override
    public final void removeTile(TileButton tile) {
        gameStage.removeActor(tile);
    }

    /**
     * The first click stores the tile as the pending pick, and the second tries to connect it to
     * that pick. A match clears both tiles; a miss makes the new tile the pending pick.
     * finishLevel runs after every click, matched or not.
     */
    @Override
    public final void clickTile(TileButton tile) {
        tile.highlight();
        if (selectedTile == null) {
            selectedTile = tile;
        } else {
            if (canConnect(selectedTile, tile, board.getTiles(),
                    board.getEmptyFilter())) {
                AudioPlayer.playSound(Audio.clear);
                // 显示消除效果
                Point[] ps = PathFinder.getPath();
                // The path is read right after canConnect succeeded, and a clear effect is placed
                // on each of its cells, offset by 38 and 86 from the cell origin.
                for (int i = 0; i < ps.length; ++i) {
                    ParticleEffect effect = Particle.clearpool
                            .obtain();
                    float[] coord = board.getTileOrigin(ps[i]);
                    effect.setPosition(coord[0] + 38F, coord[1] + 86F);
                    clearEffects.add(effect);
                }

                // A clear within 1500 ms of the last one raises comboCount and shows the banner; a
                // slower one resets the count to 0. For example, clears at 0, 1.0 s and 2.2 s give
                // counts 0, 1 and 2, and a fourth at 4.0 s resets the count to 0.
                if (lastClearTime != -1
                        && System.currentTimeMillis() - lastClearTime <= 1500) {
                    comboBanner.x = (board.x + board.width) / 2f - 120F;
                    comboBanner.y = 384F;
                    gameStage.addActor(comboBanner);
                    comboCount++;
                    maxCombo = comboCount > maxCombo ? comboCount : maxCombo;
                    comboBanner.showCombo(comboCount);
                } else {
                    comboCount = 0;
                }
                lastClearTime = System.currentTimeMillis();
                ParticleEffect effect;
                Logger.log("icon.getSeq()->" + tile.getIconIndex());
                // Only zfdm mode gains time in this switch; crazy mode gains its time after the
                // tiles are detached, below.
                switch (gameMode) {
                    case zfdm:
                        levelTimer.addTime();
                        effect = Particle.clearpool.obtain();
                        effect.setPosition(levelTimer.x + levelTimer.width / 2f, levelTimer.y
                                + levelTimer.height - levelTimer.height / 4f);
                        clearEffects.add(effect);
                        break;
                }
                // The second tile's icon is saved in clearedIcon before that tile is detached, and
                // is then used for the icon-3 bomb check.
                selectedTile.detach(board.getTiles());
                int clearedIcon = tile.getIconIndex();
                tile.detach(board.getTiles());

                // In crazy mode every clear adds time, and a combo of 2 or more also sets off a
                // free bomb.
                if (gameMode == GAME_MODE.crazy) {
                    levelTimer.addTime();
                    effect = Particle.clearpool.obtain();
                    effect.setPosition(levelTimer.x + levelTimer.width / 2f, levelTimer.y
                            + levelTimer.height - levelTimer.height / 4f);
                    clearEffects.add(effect);
                    if (comboCount >= 2) {
                        useBomb();
                    }
                }
                // Clearing icon 3 also sets off a free bomb, which leaves bombLeft unchanged.
                if (clearedIcon == 3) {
                    useBomb();
                }
                selectedTile = null;
                // The board is settled first so the move check sees the final layout, then
                // reshuffled until hasPlayableMove succeeds.
                board.settleTiles();
                while (!hasPlayableMove()) {
                    board.shuffleTiles();
                }
            } else {
                // On a failed pair, reset is called on the earlier pick and the new tile becomes
                // the pending pick.
                selectedTile.reset();
                selectedTile = tile;
            }
        }
        finishLevel();
    }

    @Override
    public final void restartLevel() {
        // Builds a fresh screen, so the constructor recomputes time, props and board, including
        // any time carried in preferences.
        setScreen(new GameScreen(game, platform, gameMode, levelIndex));
    }

    /**
     * Undoes showPausePanel and showLoseDialog: restarts the timer and lets the board take input
     * again.
     */
    @Override
    public final void resumeGame() {
        levelTimer.resume();
        // addProcessor appends, so after a resume gameStage comes after panelStage in the
        // multiplexer.
        inputMultiplexer.addProcessor(gameStage);
    }

    @Override
    public final void dispose() {
        super.dispose();
        gameStage.dispose();
        panelStage.dispose();
        // Both pools are reached through the Particle class rather than this instance, and are
        // emptied when the screen is disposed.
        Particle.bombPool.clear();
        Particle.clearpool.clear();
    }

    @Override
    public final void nextLevel() {
        // 去下一关
        switch (gameMode) {
            case classic:
                // Because levelIndex is one-based, nothing happens on the last configured level,
                // where levelIndex equals size; crazy mode has no upper bound.
                if (levelIndex < Conf.classic.size) {
                    setScreen(new GameScreen(game, platform,
                            GAME_MODE.classic, levelIndex + 1));
                }
                break;
            case zfdm:
                if (levelIndex < Conf.zfdm.size) {
                    setScreen(new GameScreen(game, platform,
                            GAME_MODE.zfdm, levelIndex + 1));
                }
                break;
            case crazy:
                // 无线关
                setScreen(new GameScreen(game, platform, GAME_MODE.crazy, levelIndex + 1));
                break;
        }
    }

    @Override
    public final void showLoseDialog() {
        // The timer is paused before the lose dialog is centred on panelStage, and board input
        // stays off until resumeGame.
        levelTimer.pause();

        loseDialog = new LoseDialog(this, gameMode);
        loseDialog.x = (C.GAME_WIDTH - loseDialog.width) / 2f;
        loseDialog.y = (C.GAME_HEIGHT - loseDialog.height) / 2f;
        panelStage.addActor(loseDialog);

        disableGameInput();
    }

    /**
     * Adds the shared settings dialog, blocks board input and stops the timer; pause and hide also
     * come here when the application is paused or hidden.
     */
    public final void showPausePanel() {
        panelStage.addActor(settingsDialog);
        disableGameInput();
        levelTimer.pause();
    }

    /**
     * Scans rows from index 1 and clears the first two tiles with the same icon, without any path
     * check, playing a bomb effect at each. If no such pair exists, it does nothing. After a pair
     * it settles the board, runs finishLevel and returns; unlike clickTile, it does not reshuffle.
     */
    public final void useBomb() {
        TileButton[][] tiles = board.getTiles();
        for (int i = 1; i < board.getRows() - 1; ++i) {
            for (int j = 1; j < board.getCols() - 1; ++j) {
                if (tiles[i][j] == null) {
                    continue;
                }
                if (tiles[i][j].getIconIndex() == -1) {
                    continue;
                }
                for (int m = 1; m < board.getRows() - 1; ++m) {
                    for (int n = 1; n < board.getCols() - 1; ++n) {
                        if (tiles[m][n] == null) {
                            continue;
                        }
                        if (tiles[i][j].getIconIndex() == -1) {
                            continue;
                        }
                        if (tiles[i][j].getIconIndex() == tiles[m][n]
                                .getIconIndex()) {
                            if (i == m && j == n) {
                                continue;
                            }
                            Logger.log("find!" + i + "|" + j + "," + m + "|" + n);
                            ParticleEffect effectA = Particle.bombPool.obtain();
                            // Bomb effects use the same 38, 86 offset from the tile position as
                            // the path clear effects.
                            effectA.setPosition(tiles[i][j].x + 38F, tiles[i][j].y + 86F);
                            bombEffects.add(effectA);
                            ParticleEffect effectB = Particle.bombPool.obtain();
                            effectB.setPosition(tiles[m][n].x + 38F, tiles[m][n].y + 86F);
                            bombEffects.add(effectB);
                            tiles[i][j].detach(tiles);
                            tiles[m][n].detach(tiles);
                            AudioPlayer.playSound(Audio.bomb);
                            board.settleTiles();
                            finishLevel();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void hide() {
        super.hide();
        // Hiding the screen leaves the level paused behind the settings dialog.
        showPausePanel();
    }

    /**
     * Bounces the first connectable pair, using the same scan order as hasPlayableMove; if no pair
     * exists, nothing is shown.
     */
    public final void showHint() {
        TileButton[][] tiles = board.getTiles();
        for (int i = 1; i < board.getRows() - 1; ++i) {
            for (int j = 1; j < board.getCols() - 1; ++j) {
                if (tiles[i][j] == null) {
                    continue;
                }
                if (tiles[i][j].getIconIndex() == -1) {
                    continue;
                }
                for (int m = 1; m < board.getRows() - 1; ++m) {
                    for (int n = 1; n < board.getCols() - 1; ++n) {
                        if (tiles[m][n] == null) {
                            continue;
                        }
                        if (tiles[i][j].getIconIndex() == -1) {
                            continue;
                        }
                        if (canConnect(tiles[i][j], tiles[m][n], tiles,
                                board.getEmptyFilter())) {
                            if (i == m && j == n) {
                                continue;
                            }
                            Logger.log("find!" + i + "|" + j + "," + m + "|" + n);
                            tiles[i][j].bounce();
                            tiles[m][n].bounce();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void pause() {
        super.pause();
        showPausePanel();
    }

    @Override
    public final void render(float delta) {
        // Both stages act and then draw, with panelStage drawn over gameStage; the particle
        // effects are drawn last in gameStage's batch, so they also show above dialogs.
        super.render(delta);
        gameStage.act(delta);
        panelStage.act(delta);
        gameStage.draw();
        panelStage.draw();

        // The threshold is drawn again each frame from 5 to 9 seconds, so a spawn happens on the
        // first frame whose draw is no greater than the elapsed time. For example, at 6.2 s a draw
        // of 5 or 6 triggers it, and the clock restarts.
        if (gameMode == GAME_MODE.crazy && !levelTimer.isPaused()) {
            if (System.currentTimeMillis() - lastSpawnTime >= MathUtils.random(5, 9) * 1000) {
                board.spawnTiles();
                lastSpawnTime = System.currentTimeMillis();
            }
        }

        gameStage.getSpriteBatch().begin();
        for (int i = 0; i < bombEffects.size; ++i) {
            bombEffects.get(i).draw(
                    gameStage.getSpriteBatch(), delta);
        }
        // Finished effects are dropped from the list after they are drawn.
        for (int i = 0; i < bombEffects.size; ++i) {
            if (bombEffects.get(i).isComplete()) {
                bombEffects.removeIndex(i);
            }
        }

        for (int i = 0; i < clearEffects.size; ++i) {
            clearEffects.get(i).draw(
                    gameStage.getSpriteBatch(), delta);
        }
        for (int i = 0; i < clearEffects.size; ++i) {
            if (clearEffects.get(i).isComplete()) {
                clearEffects.removeIndex(i);
            }
        }
        gameStage.getSpriteBatch().end();
    }

    /**
     * resize, resume and show only pass through to GameHost.
     */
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
