/*
 * Checks that starting the game goes through the loading screen to the main menu: fonts, level
 * table and icons are loaded, the background music plays and the banner is visible.
 */
package com.symeza.game.llk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.admogo.AdMogoLayout;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.screen.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
public class StartTest {

	@Test
	public void startReachesTheMainMenuThroughTheLoadingScreen() {
		// Only the loading screen loads the fonts.
		A.Font.times = null;
		StartGame start = new StartGame();
		start.start();
		assertNotNull(A.Font.times);
		assertTrue(start.screen() instanceof MainMenuScreen);
		assertTrue(A.Audio.bg.isPlaying());
		assertTrue(start.activity.adLayout instanceof AdMogoLayout);
		assertEquals(View.VISIBLE, start.activity.adLayout.getVisibility());
		// 24 is the number of classic lines in level.txt that Conf.load accepts.
		assertEquals(24, A.Conf.classic.size);
		// This is the fixed array size, not a count of icon files found.
		assertEquals(30, A.Img.iconArray.length);
	}
}
