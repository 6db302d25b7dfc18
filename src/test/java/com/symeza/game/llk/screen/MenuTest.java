/*
 * Robolectric tests for the main menu, the level lists, the settings screen, crazy mode's resumed
 * level and time, and Pagination. Each test taps fixed pixels of the 1024x768 screen through
 * StartGame and checks the screen shown, Preferences and private fields; field is the reflection
 * reader that GameTest also imports.
 */
package com.symeza.game.llk.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.symeza.game.llk.LlkGame;
import com.symeza.game.llk.StartGame;
import com.symeza.game.llk.actor.LevelButton;
import com.symeza.game.llk.actor.TimerActor;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.asset.C;
import com.symeza.game.support.Pagination;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
public class MenuTest {

    private final StartGame start = new StartGame();
    private Preferences prefs;

    @Before
    public void setUp() {
        start.start();
        prefs = C.getPrefs();
    }

    static Object field(Object object, String name) throws Exception {
        // getDeclaredField searches only the runtime class, so a field inherited from a superclass
        // throws NoSuchFieldException.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    private int levelButtons() throws Exception {
        int count = 0;
        // Counts the filled slots of the shown list's levelButtons grid; empty slots are null.
        for (LevelButton[] row : (LevelButton[][]) field(start.screen(), "levelButtons"))
            for (LevelButton button : row)
                count += button == null ? 0 : 1;
        return count;
    }

    private TimerActor timer() throws Exception {
        return (TimerActor) field(start.screen(), "levelTimer");
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // Menu buttons sit at x 512: y 328 is classic, 418 zfdm, 508 crazy and 598 settings;
        // 95,708 is the back button.
        start.tap(512, 328);
        assertEquals(C.GAME_MODE.classic, ((LevelSelectScreen) start.screen()).getMode());
        start.tap(95, 708);
        start.tap(512, 418);
        assertEquals(C.GAME_MODE.zfdm, ((LevelSelectScreen) start.screen()).getMode());
        start.tap(95, 708);
        start.tap(512, 598);
        assertTrue(start.screen() instanceof SettingsScreen);
    }

    @Test
    public void crazyResumesTheSavedLevelWithItsTime() throws Exception {
        prefs.putInteger("CRAZY_CURRENT_LEVEL", 3);
        prefs.putInteger("CRAZY_LEFT_TIME", 3);
        prefs.flush();
        start.tap(512, 508);
        GameScreen game = (GameScreen) start.screen();
        assertEquals(C.GAME_MODE.crazy, game.gameMode);
        assertEquals(3, timer().getLevel());
        // A saved level of 3 with 3 seconds left gives a limit of 18.
        assertEquals(18, timer().getLimit());
    }

    @Test
    public void crazyTimeCarriesOverWithinBounds() throws Exception {
        LlkGame game = ((MainMenuScreen) start.screen()).getGame();
        // Each case reads level, saved left time, expected limit: at level 5, 30 is kept but 75
        // comes down to 60; 5 seconds left give 20 at level 20 but 10 at level 21.
        int[][] cases = {{1, 70, 40}, {20, 5, 20}, {21, 5, 10}, {5, 30, 30}, {5, 75, 60}};
        for (int[] c : cases) {
            prefs.putInteger("CRAZY_LEFT_TIME", c[1]);
            prefs.flush();
            game.setScreen(new GameScreen(game, game.getPlatform(), C.GAME_MODE.crazy, c[0]));
            assertEquals(c[2], timer().getLimit());
        }
    }

    @Test
    public void levelListPagesForwardAndBack() throws Exception {
        start.tap(512, 328);
        // 24 classic levels, 18 to a page: next at 929,708 saves PAGE_BEGIN 18 and shows the last
        // 6 with no next button; back returns to 0, and back again leaves for the menu.
        assertEquals(18, levelButtons());
        start.tap(929, 708);
        assertEquals(18, prefs.getInteger("PAGE_BEGIN", -1));
        assertEquals(6, levelButtons());
        assertNull(field(start.screen(), "nextButton"));
        start.tap(95, 708);
        assertEquals(0, prefs.getInteger("PAGE_BEGIN", -1));
        assertEquals(18, levelButtons());
        start.tap(95, 708);
        assertTrue(start.screen() instanceof MainMenuScreen);
    }

    @Test
    public void lockedLevelsStayAndUnlockedOnesStart() throws Exception {
        prefs.putBoolean("LEVEL_IS_PASSED_2", true);
        prefs.putInteger("LEVEL_STAR_NUM_2", 3);
        prefs.flush();
        start.tap(512, 328);
        // Buttons step 157 pixels apart from x 120: 277 is level 2, opened by its passed flag, and
        // 434 is level 3, still locked.
        start.tap(434, 160);
        assertTrue(start.screen() instanceof LevelSelectScreen);
        start.tap(277, 160);
        assertEquals(2, timer().getLevel());
    }

    @Test
    public void aLaterPageStartsItsOwnLevels() throws Exception {
        prefs.putInteger("PAGE_BEGIN", 18);
        prefs.putBoolean("ZFDM_LEVEL_IS_PASSED_20", true);
        prefs.flush();
        start.tap(512, 418);
        // A saved PAGE_BEGIN of 18 opens the zfdm list on page 2, where 277,160 is level 20.
        start.tap(277, 160);
        assertEquals(C.GAME_MODE.zfdm, ((GameScreen) start.screen()).gameMode);
        assertEquals(20, timer().getLevel());
    }

    @Test
    public void settingsScreenSavesTheIconSet() {
        TextureRegion icon = A.Img.iconArray[0];
        start.tap(512, 598);
        // Leaving settings by back keeps icon set 0 and its textures; tapping 512,384 saves set 2
        // and loads new icons.
        start.tap(95, 708);
        assertTrue(start.screen() instanceof MainMenuScreen);
        assertSame(icon, A.Img.iconArray[0]);
        assertEquals("0", prefs.getString(C.ICON, "0"));

        start.tap(512, 598);
        start.tap(512, 384);
        assertTrue(start.screen() instanceof MainMenuScreen);
        assertEquals("2", prefs.getString(C.ICON, "0"));
        assertNotSame(icon, A.Img.iconArray[0]);
    }

    @Test
    public void paginationCountsPages() {
        // Pages hold 18 items: begin 0 is page 1 and begin 18 is page 2; 37 items need 3 pages, 36
        // need 2, and 0 still count as 1.
        assertEquals(1, new Pagination(0).getCurrentPage());
        assertEquals(2, new Pagination(18).getCurrentPage());
        Pagination pager = new Pagination(0);
        pager.setTotalCount(37);
        assertEquals(3, pager.getPageCount());
        pager.setTotalCount(36);
        assertEquals(2, pager.getPageCount());
        pager.setTotalCount(0);
        assertEquals(1, pager.getPageCount());
    }
}
