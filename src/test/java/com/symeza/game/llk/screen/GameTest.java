/*
 * Robolectric tests that play GameScreen through StartGame by tapping fixed screen pixels and
 * reading private state by reflection. setUp starts the app and takes the LlkGame and Preferences
 * from the main menu; play swaps in a GameScreen for a mode and level, and the helpers then act on
 * that screen field. hintedPair finds a connectable pair from the hint's bounce, and each test
 * runs frames for its timed steps before asserting on tiles, timers, open dialogs and saved
 * progress.
 */
package com.symeza.game.llk.screen;

import static com.symeza.game.llk.screen.MenuTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.StartGame;
import com.symeza.game.llk.actor.TileButton;
import com.symeza.game.llk.actor.TimerActor;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.llk.asset.C.GAME_MODE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 1024x768 landscape mdpi screen gives one pixel per dp, so the fixed tap positions below hit
 * the same buttons on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
public class GameTest {

    private final StartGame start = new StartGame();
    private LlkGame game;
    private GameScreen screen;
    private Preferences prefs;

    @Before
    public void setUp() {
        start.start();
        game = ((MainMenuScreen) start.screen()).getGame();
        prefs = C.getPrefs();
    }

    private GameScreen play(GAME_MODE mode, int level) {
        game.setScreen(new GameScreen(game, game.getPlatform(), mode, level));
        return screen = (GameScreen) start.screen();
    }

    private static void set(Object object, String name, Object value) throws Exception {
        // getDeclaredField looks only at the object's own class; a field declared in a superclass
        // throws NoSuchFieldException.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(object, value);
    }

    private TimerActor timer() throws Exception {
        return (TimerActor) field(screen, "levelTimer");
    }

    private List<TileButton> tiles() {
        List<TileButton> tiles = new ArrayList<TileButton>();
        for (TileButton[] row : screen.board.getTiles())
            for (TileButton tile : row)
                if (tile != null)
                    tiles.add(tile);
        return tiles;
    }

    private void tap(TileButton tile) {
        // Taps 30 pixels into the tile from its origin; stage y counts up from the bottom but taps
        // count from the top, so y is flipped against the 768-pixel height.
        start.tap(screen.board.x + tile.x + 30, 768 - (screen.board.y + tile.y + 30));
    }

    /** The pair that the hint bounces, once the bounce is over; a new board with no move is shuffled. */
    private List<TileButton> hintedPair() {
        screen.showHint();
        start.frames(0.3f);
        List<TileButton> pair = new ArrayList<TileButton>();
        // 0.3 s into the hint the pair is scaled up, so a scale above 1.05 tells it apart from
        // resting tiles.
        for (TileButton tile : tiles())
            if (tile.scaleX > 1.05f)
                pair.add(tile);
        if (pair.isEmpty()) {
            screen.board.shuffleTiles();
            return hintedPair();
        }
        start.frames(1.2f);
        return pair;
    }

    /** @return how many tiles went: a pair of icon 3 bombs another pair */
    private int clearHintedPair() {
        List<TileButton> pair = hintedPair();
        int gone = pair.get(0).getIconIndex() == 3 ? 4 : 2;
        tap(pair.get(0));
        tap(pair.get(1));
        start.frames(0.3f);
        return gone;
    }

    private void winByBombs() {
        // useBomb is called until the board is empty; the 0.1 s of frames lets the screen see the
        // win.
        while (!screen.board.isEmpty())
            screen.useBomb();
        start.frames(0.1f);
    }

    private List<String> panels() throws Exception {
        return StartGame.panels(start.screen());
    }

    @Test
    public void tappingAConnectedPairClearsItAndTilesSettle() throws Exception {
        // Level 2 starts with 16 tiles; gravity 2, set by reflection, makes the remaining tiles
        // settle into gaps, as the loop below checks.
        play(GAME_MODE.classic, 2);
        set(screen.board, "gravity", 2);
        List<TileButton> pair = hintedPair();
        int gone = pair.get(0).getIconIndex() == 3 ? 4 : 2;
        tap(pair.get(0));
        tap(pair.get(1));
        start.frames(0.3f);
        // The first tapped tile stays in the grid, emptied to icon -1; the second leaves the
        // stage, so its parent is null.
        assertEquals(-1, pair.get(0).getIconIndex());
        assertNull(pair.get(1).parent);
        assertEquals(16 - gone, tiles().size());
        TileButton[][] tiles = screen.board.getTiles();
        // Only inner rows and columns are checked: each tile must rest on row 1 or on another
        // tile, with its cell row and its y matching its slot.
        for (int i = 1; i < screen.board.getRows() - 1; i++)
            for (int j = 1; j < screen.board.getCols() - 1; j++)
                if (tiles[i][j] != null) {
                    assertTrue("no gap below", i == 1 || tiles[i - 1][j] != null);
                    assertEquals(i, tiles[i][j].getCell().row);
                    assertEquals(screen.board.getTileOrigin(tiles[i][j].getCell())[1], tiles[i][j].y, 0.01f);
                }
    }

    @Test
    public void tappingAnotherIconMovesTheSelection() throws Exception {
        play(GAME_MODE.classic, 2);
        TileButton first = tiles().get(0), other = null;
        for (TileButton tile : tiles())
            if (tile.getIconIndex() != first.getIconIndex())
                other = tile;
        tap(first);
        tap(other);
        start.frames(0.2f);
        assertEquals(1f, first.scaleX, 0.01f);
        assertSame(other, field(screen, "selectedTile"));
        assertEquals(16, tiles().size());
    }

    @Test
    public void quickClearsMakeACombo() throws Exception {
        play(GAME_MODE.classic, 3);
        // On level 3 the first clear only starts a streak, so maxCombo stays 0; a second clear
        // right after makes it 1 and puts the banner on the stage.
        clearHintedPair();
        assertEquals(0, field(screen, "maxCombo"));
        clearHintedPair();
        assertEquals(1, field(screen, "maxCombo"));
        assertNotNull(((Actor) field(screen, "comboBanner")).getStage());
    }

    @Test
    public void zfdmAndCrazyAddASecondAClear() throws Exception {
        for (GAME_MODE mode : new GAME_MODE[] {GAME_MODE.zfdm, GAME_MODE.crazy}) {
            play(mode, 2);
            // In these timed modes each clear raises the limit by one second: a limit of L becomes
            // L + 1.
            int limit = timer().getLimit();
            clearHintedPair();
            assertEquals(mode.name(), limit + 1, timer().getLimit());
        }
    }

    @Test
    public void crazySpawnsTilesAndBombsOnAStreak() throws Exception {
        play(GAME_MODE.crazy, 1);
        // Crazy level 1 has 54 tiles; a plain pair leaves 52.
        int left = 54 - clearHintedPair();
        assertEquals(left, tiles().size());
        set(screen, "lastSpawnTime", 0L);
        // The last spawn time of 0, set just above, makes a spawn due at once, so 0.5 s of frames
        // adds two tiles: 52 becomes 54.
        start.frames(0.5f);
        assertEquals(left + 2, tiles().size());

        set(screen, "comboCount", 1);
        set(screen, "lastClearTime", System.currentTimeMillis());
        // The combo count of 1 and the clear time of now, both set above, make this clear a streak
        // that bombs another pair: 54 less 2 cleared less 2 bombed leaves 50.
        left = left + 2 - clearHintedPair() - 2;
        assertEquals(left, tiles().size());
    }

    @Test
    public void clearingIconThreeBombsAnotherPair() throws Exception {
        play(GAME_MODE.classic, 2);
        List<TileButton> pair = hintedPair();
        // Forcing both tiles to icon 3 by reflection makes their clear bomb another pair at once:
        // 16 tiles drop to 12 with no frames run.
        for (TileButton tile : pair)
            set(tile, "iconIndex", 3);
        tap(pair.get(0));
        tap(pair.get(1));
        assertEquals(12, tiles().size());
    }

    @Test
    public void propsWorkWhileTheyLast() {
        play(GAME_MODE.classic, 2);
        // Props sit at x 930: the one at y 493 leaves refreshLeft at 0 and keeps all 16 tiles.
        start.tap(930, 493);
        assertEquals(0, screen.refreshLeft);
        assertEquals(16, tiles().size());

        // The one at y 383 removes a pair, 16 to 14; a second tap removes nothing, as it is used
        // up.
        start.tap(930, 383);
        assertEquals(14, tiles().size());
        start.frames(0.3f);
        start.tap(930, 383);
        assertEquals(14, tiles().size());

        // The one at y 273 bounces a pair on the first three taps but not on the fourth; the 1.2 s
        // wait lets each bounce end.
        for (int i = 0; i < 4; i++) {
            start.tap(930, 273);
            start.frames(0.2f);
            int bouncing = 0;
            for (TileButton tile : tiles())
                bouncing += tile.scaleX > 1.05f ? 1 : 0;
            assertEquals(i < 3 ? 2 : 0, bouncing);
            start.frames(1.2f);
        }
    }

    @Test
    public void winningSavesProgressAndItsButtonsWork() throws Exception {
        // On the menu, 512,328 opens the classic list and 120,160 starts level 1.
        start.tap(512, 328);
        start.tap(120, 160);
        screen = (GameScreen) start.screen();
        // The y 383 prop and one cleared pair empty the level 1 board, which wins.
        start.tap(930, 383);
        start.frames(0.3f);
        clearHintedPair();
        assertEquals(Arrays.asList("WinDialog"), panels());
        assertTrue(timer().isPaused());
        // Winning level 1 marks level 2 open, gives level 1 three stars and stores a best time of
        // 0.
        assertTrue(prefs.getBoolean("LEVEL_IS_PASSED_2", false));
        assertEquals(3, prefs.getInteger("LEVEL_STAR_NUM_1", 0));
        assertEquals(0, prefs.getInteger("CLASSIC_BEST_TIME_1", -1));

        // Win dialog buttons sit at y 544: 737 goes to the next level, 553 replays it on a new
        // screen, 377 returns to the level list.
        start.tap(737, 544);
        screen = (GameScreen) start.screen();
        assertEquals(2, timer().getLevel());
        winByBombs();
        start.tap(553, 544);
        assertNotSame(screen, start.screen());
        screen = (GameScreen) start.screen();
        assertEquals(2, timer().getLevel());
        winByBombs();
        start.tap(377, 544);
        assertEquals(GAME_MODE.classic, ((LevelSelectScreen) start.screen()).getMode());

        // Level 24 has no next level, so its next button keeps this screen.
        play(GAME_MODE.classic, 24);
        winByBombs();
        start.tap(737, 544);
        assertSame(screen, start.screen());
    }

    @Test
    public void zfdmAndCrazyCarryTheirTimeOver() throws Exception {
        play(GAME_MODE.zfdm, 1);
        winByBombs();
        int left = prefs.getInteger("ZFDM_LEFT_TIME", -1);
        assertEquals(timer().getRemaining(), left);
        prefs.putBoolean("ZFDM_LEVEL_IS_PASSED_2", true);
        prefs.flush();
        play(GAME_MODE.zfdm, 2);
        winByBombs();
        // Even with level 2 marked open, its win leaves the left time that the level 1 win saved.
        assertEquals(left, prefs.getInteger("ZFDM_LEFT_TIME", -1));

        play(GAME_MODE.crazy, 4);
        winByBombs();
        // A crazy win saves the next level, 4 to 5, along with the time left; the next button then
        // starts level 5.
        assertEquals(5, prefs.getInteger("CRAZY_CURRENT_LEVEL", 0));
        assertEquals(timer().getRemaining(), prefs.getInteger("CRAZY_LEFT_TIME", -1));
        start.tap(737, 544);
        screen = (GameScreen) start.screen();
        assertEquals(5, timer().getLevel());
        winByBombs();
        // In crazy the list button at 377,544 leads to the main menu.
        start.tap(377, 544);
        assertTrue(start.screen() instanceof MainMenuScreen);
    }

    @Test
    public void runningOutOfTimeLoses() throws Exception {
        play(GAME_MODE.classic, 1);
        // A large negative pausedTotal runs the timer out within one 0.05 s frame.
        timer().pausedTotal = -1000000;
        start.frames(0.05f);
        assertEquals(Arrays.asList("LoseDialog"), panels());
        // Lose dialog buttons sit at y 484: 593 retries on a new screen with no dialog, and 427
        // returns to the level list.
        start.tap(593, 484);
        assertNotSame(screen, start.screen());
        screen = (GameScreen) start.screen();
        assertTrue(panels().isEmpty());
        timer().pausedTotal = -1000000;
        start.frames(0.05f);
        start.tap(427, 484);
        assertEquals(GAME_MODE.classic, ((LevelSelectScreen) start.screen()).getMode());
    }

    @Test
    public void pauseDialogHoldsTheBoardUntilContinue() throws Exception {
        play(GAME_MODE.classic, 2);
        // 930,713 opens the pause dialog; while it is open, tile taps select nothing, and 512,219
        // continues.
        start.tap(930, 713);
        assertEquals(Arrays.asList("SettingsDialog"), panels());
        assertTrue(timer().isPaused());
        tap(tiles().get(0));
        assertNull(field(screen, "selectedTile"));
        start.tap(512, 219);
        assertTrue(panels().isEmpty());
        assertFalse(timer().isPaused());
    }

    @Test
    public void pauseDialogMusicSoundRestartAndMenu() throws Exception {
        play(GAME_MODE.classic, 2);
        final int[] plays = {0};
        A.Audio.btnClick = new Sound() {
            @Override
            public void play() {
                plays[0]++;
            }
        };
        start.tap(930, 713);
        // 412,524 toggles music: turning it off saves the setting and stops the track, and a
        // second tap starts it again.
        start.tap(412, 524);
        assertFalse(prefs.getBoolean("SETTING_IS_MUSIC_ON", true));
        assertFalse(A.Audio.bg.isPlaying());
        start.tap(412, 524);
        assertTrue(A.Audio.bg.isPlaying());

        // 607,524 turns sound off, so the restart at 512,319 plays no click; on the new screen,
        // 512,419 in the pause dialog leads to the main menu.
        start.tap(607, 524);
        assertFalse(prefs.getBoolean("SETTING_IS_SOUND_ON", true));
        int before = plays[0];
        start.tap(512, 319);
        assertEquals(before, plays[0]);
        assertNotSame(screen, start.screen());
        screen = (GameScreen) start.screen();
        start.tap(930, 713);
        start.tap(512, 419);
        assertTrue(start.screen() instanceof MainMenuScreen);
    }

    @Test
    public void leavingTheAppPausesTheLevel() throws Exception {
        play(GAME_MODE.zfdm, 2);
        start.controller.pause();
        assertEquals(Arrays.asList("SettingsDialog"), panels());
        assertTrue(timer().isPaused());
    }

    @Test
    public void backToListOpensTheModesList() {
        for (GAME_MODE mode : new GAME_MODE[] {GAME_MODE.classic, GAME_MODE.zfdm}) {
            play(mode, 2);
            // 930,603 returns to the level list of the mode being played.
            start.tap(930, 603);
            assertEquals(mode, ((LevelSelectScreen) start.screen()).getMode());
        }
    }
}
