/*
 * Robolectric tests of the Android side: the exit prompt, the help page, banner visibility,
 * manifest settings, the points balance, ad removal and the recommendation list. Each test resets
 * the offer-wall points to 0 and then brings the game to its main menu through StartGame, so the
 * tests begin from the same state. Tests that change manifest meta-data build a new MainActivity
 * afterwards, because settings are read when an activity is set up.
 */
package com.symeza.game.llk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.dcloud.jni.DcNative;
import com.nd.diandong.AdView;
import com.nd.dianjin.DianJinPlatform;
import com.symeza.game.llk.asset.A;
import com.symeza.game.llk.screen.LevelSelectScreen;
import com.symeza.game.util.MetaDataReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
public class AndroidSideTest {

	/**
	 * JUnit makes a new instance for each test, so each test drives its own MainActivity.
	 */
	private final StartGame start = new StartGame();

	@Before
	public void setUp() {
		// Must run before start(), because the balance assertions expect the activity to begin
		// with 0 points.
		DianJinPlatform.givePoints(0);
		start.start();
	}

	private AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The preferences file where the activity stores balance and isRemoveAd in encoded form; tests
	 * decode the values before comparing them.
	 */
	private SharedPreferences system() {
		return start.activity.getSharedPreferences("com.symeza.game.llk.system", 0);
	}

	/**
	 * Edits the meta-data bundle of the package info in place, so only reads made after this call
	 * see the new value.
	 */
	private void setMetaData(String key, String value) throws Exception {
		shadowOf(start.activity.getPackageManager()).getInternalMutablePackageInfo(
				start.activity.getPackageName()).applicationInfo.metaData.putString(key, value);
	}

	@Test
	public void backAsksBeforeExiting() {
		// Back on the main menu opens a confirmation dialog instead of finishing; the negative
		// button leaves the activity running, and the positive one stops the music and finishes
		// it.
		start.back();
		assertTrue(dialog().isShowing());
		assertEquals("您是否要退出游戏？", shadowOf(dialog()).getMessage());
		start.button(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertFalse(start.activity.isFinishing());

		start.back();
		start.button(AlertDialog.BUTTON_POSITIVE);
		assertFalse(A.Audio.bg.isPlaying());
		assertTrue(start.activity.isFinishing());
	}

	@Test
	public void helpButtonOpensTheHelpPage() throws Exception {
		// The tap lands on the help button, which starts HelpActivity instead of changing the game
		// screen; the page is then checked to exist as a non-empty asset.
		start.tap(512, 688);
		Intent intent = shadowOf(start.activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		String url = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
		assertEquals("file:///android_asset/data/help/help.html", url);
		assertTrue(help.getAssets().open("data/help/help.html").available() > 0);
	}

	@Test
	public void bannerShowsOnTheMenuOnly() {
		assertEquals(View.VISIBLE, start.activity.adLayout.getVisibility());
		// The first tap opens the level list and the banner becomes INVISIBLE, not GONE; the tap
		// at 95,708 goes back to the menu, which shows it again.
		start.tap(512, 328);
		assertTrue(start.screen() instanceof LevelSelectScreen);
		assertEquals(View.INVISIBLE, start.activity.adLayout.getVisibility());
		start.tap(95, 708);
		assertEquals(View.VISIBLE, start.activity.adLayout.getVisibility());
	}

	@Test
	public void configValuesComeFromTheManifestOrTheDefault() throws Exception {
		// A key present in the manifest returns its value; for a missing key the reader returns
		// null, as the next lines show, and getConfigValue substitutes the default.
		assertEquals("YOUR_ADMOGO_KEY", start.activity.getConfigValue("ADMOGO_KEY", "x"));
		assertEquals("100", start.activity.getConfigValue("amount", "100"));
		assertNull(MetaDataReader.getMetaData(start.activity, "amount", "100"));
		assertEquals(0, start.activity.getAdPlatform());
		assertFalse(start.activity.adLayout instanceof AdView);
		// Only an activity built after the change picks the other banner class, since the layout
		// is chosen during setup.
		setMetaData("adPlatform", "1");
		assertEquals(1, start.activity.getAdPlatform());
		assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().adLayout instanceof AdView);
	}

	@Test
	public void noBannerWhenAdsAreSwitchedOff() throws Exception {
		// With ads switched off, a new activity creates no banner layout at all, so adLayout is
		// null.
		setMetaData("isShowAd", "0");
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(second.adLayout);
	}

	@Test
	public void balanceComesFromTheOfferWallAndAwards() {
		assertEquals(0, start.activity.balance, 0);
		DianJinPlatform.givePoints(30);
		// A message with what 1 makes the handler pull the offer-wall points into balance: 0
		// becomes 30.
		new MainHandler(start.activity).handleMessage(android.os.Message.obtain(null, 1));
		assertEquals(30, start.activity.balance, 0);

		// An award with 7 adds 20 to make 50, shows the amount in a toast and stores "50.0"; an
		// award with 8 leaves 50 unchanged and shows the error toast.
		DianJinPlatform.award(7, 20f);
		assertEquals(50, start.activity.balance, 0);
		assertEquals("奖励M币:20.0", ShadowToast.getTextOfLatestToast());
		assertEquals("50.0", DcNative.dcTextDecode(system().getString("balance", "")));

		DianJinPlatform.award(8, 20f);
		assertEquals(50, start.activity.balance, 0);
		assertEquals("奖励M币:ERROR", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeAdWithoutOfferWallOnlyTellsSo() throws Exception {
		// With the offer wall disabled, removeAd only shows a toast and spends nothing, even with
		// 500 points.
		setMetaData("isOfferWall", "0");
		start.activity.balance = 500;
		start.activity.removeAd();
		assertEquals("即将开放，敬请关注.", ShadowToast.getTextOfLatestToast());
		assertEquals(500, start.activity.balance, 0);
	}

	@Test
	public void removeAdWithAShortBalanceOffersTheOfferWall() {
		start.activity.balance = 40;
		// With what 5 and only 40 points, below the 100 needed, a dialog shows both numbers;
		// cancel closes it, and OK opens the offer wall without spending points.
		new MainHandler(start.activity).handleMessage(android.os.Message.obtain(null, 5));
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("剩余M币为40,去广告需要100M币"));
		start.button(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());

		start.activity.removeAd();
		start.button(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog().isShowing());
		assertEquals("Offer wall (stand-in)", ShadowToast.getTextOfLatestToast());
		assertEquals(40, start.activity.balance, 0);
	}

	@Test
	public void removeAdWithEnoughBalanceRemovesTheBanner() {
		start.activity.balance = 150;
		start.activity.removeAd();
		// Lets posted work run so the banner change reaches the view before the checks.
		start.frames(0.1f);
		// 150 minus the 100 cost leaves 50, which is also saved, and a new activity reads both
		// back: it shows no banner and starts with 50.
		assertEquals(50, start.activity.balance, 0);
		assertEquals("50.0", DcNative.dcTextDecode(system().getString("balance", "")));
		assertTrue(DcNative.dcTextDecode(system().getString("isRemoveAd", "")).startsWith("true,"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("恭喜，去广告成功"));
		assertEquals(View.INVISIBLE, start.activity.adLayout.getVisibility());

		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(next.adLayout);
		assertEquals(50, next.balance, 0);
	}

	@Test
	public void recommendationsFillTheList() {
		// The extra selects which recommendations to show; the list starts empty and the ad slot
		// is a view group.
		RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class,
				new Intent().putExtra("recommend", 1)).setup().get();
		ListView list = (ListView) recommend.findViewById(R.id.list);
		assertEquals(0, list.getAdapter().getCount());
		assertTrue(recommend.findViewById(R.id.ad) instanceof android.view.ViewGroup);
	}
}
