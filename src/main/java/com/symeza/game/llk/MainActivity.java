/*
 * Hosts the libGDX game view and, unless ads are switched off or already removed, a
 * bottom-centered ad banner in one root layout. It holds an M-coin balance read from encoded
 * shared preferences and lets the player spend removeAdCost of it to remove ads, writing the new
 * balance and an ad-removed flag back encoded. Banner visibility changes are posted as messages to
 * a handler rather than made directly.
 */
package com.symeza.game.llk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dcloud.jni.DcNative;
import com.nd.diandong.AdView;
import com.nd.dianjin.DianJinPlatform;
import com.symeza.game.util.MetaDataReader;
import com.symeza.game.support.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity implements PlatformCallbacks {

	private Handler handler;
	private RelativeLayout rootLayout;

	/**
	 * Coin balance in memory; it stays 0 when nothing is stored or decoding fails, and is cast to
	 * int only for display.
	 */
	float balance;
	/**
	 * Price of ad removal, taken from the "amount" config value and 100 when that is unset.
	 */
	private float removeAdCost;
	RelativeLayout adLayout;

	// Native library used to encode the values stored in the preferences
	static {
		System.loadLibrary("dc_sdk");
		DcNative.dcSetLicenseString("YOUR_DC_LICENSE_STRING");
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String balanceString = getSharedPreferences(
				"com.symeza.game.llk.system", 0).getString("balance", "");
		if (balanceString.equals(""))
			balance = 0;
		else {
			// A decode or parse failure is only logged, which leaves balance at its field default
			// of 0.
			try {
				balance = Float.parseFloat(DcNative
						.dcTextDecode(balanceString));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		removeAdCost = Float.parseFloat(getConfigValue("amount", "100"));
		handler = new MainHandler(this);

		rootLayout = new RelativeLayout(this);
		// requestWindowFeature must run before any content is set, which is why setContentView
		// comes at the very end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		View gameView = initializeForView(new LlkGame(this), cfg);
		rootLayout.addView(gameView);
		if (getConfigValue("isShowAd", "1").equals("1")) {
			// Stored as "true,<timestamp>" once ads have been removed
			String adString = DcNative.dcTextDecode(getSharedPreferences(
					"com.symeza.game.llk.system", 0).getString("isRemoveAd", ""));
			// Only the text before the first comma is compared, so "true,<time>" and a bare "true"
			// both count as removed.
			String adVal = adString.contains(",") ? adString.substring(0,
					adString.indexOf(",")) : adString;
			if (!adVal.equals("true")) {
				if (getAdPlatform() == 0) 
					adLayout = new AdMogoLayout(this, MetaDataReader.getMetaData(this, "ADMOGO_KEY", "YOUR_ADMOGO_KEY"), false);
			    else 
			    	adLayout = new AdView(this, "YOUR_DIANDONG_APP_ID");
				// The banner starts hidden; showBanner and hideBanner post messages 3 and 4 to the
				// handler.
				adLayout.setVisibility(View.INVISIBLE);
				RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layout.addRule(RelativeLayout.CENTER_IN_PARENT);
				rootLayout.addView(adLayout, layout);
			}
		}
		// The DianJin platform is initialized before refreshBalance, which queries the balance
		// through it.
		DianJinPlatform.initialize(this, 0,
				"YOUR_DIANJIN_APP_KEY");
		DianJinPlatform.setAppActivatedListener(new RewardListener(this));
		refreshBalance();
		setContentView(rootLayout);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press opens the exit dialog; returning true consumes the key so the
		// default back handling does not close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.btn_star)
					.setTitle("温馨提示")
					.setMessage("您是否要退出游戏？")
					.setPositiveButton("退出",
							new ExitClickListener(this))
					.setNegativeButton("取消",
							new CancelClickListener(this)).create()
					.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This runs on every destroy, whichever ad platform was used, or none.
		AdMogoManager.clear();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public final void refreshBalance() {
		DianJinPlatform.getBalance(this, new PointsResponseListener(this));
	}

	public final void removeAd() {
		if (getConfigValue("isOfferWall", "1").equals("0"))
			Toast.makeText(this, "即将开放，敬请关注.", Toast.LENGTH_SHORT).show();
		else {
			// Example: a balance of 57.9 against a cost of 100 opens the offer-wall prompt showing
			// 57 and 100, while a balance of 150 pays and leaves 50.
			if (balance < removeAdCost) {
				new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.btn_star)
						.setTitle("温馨提示")
						.setMessage(
								"尊敬的用户，您的剩余M币为" + (int) balance + ",去广告需要"
										+ (int) removeAdCost
										+ "M币，M币尚且不足，下载推荐的应用并安装即可赚取M币，是否打开推荐界面？")
						.setPositiveButton("好的",
								new OfferWallClickListener(this))
						.setNegativeButton("稍后再说",
								new DismissClickListener(this))
						.create().show();
			} else {
				// Both values are written encoded and committed synchronously; the stored flag
				// only stops the banner from being created on the next launch, so the current
				// banner is hidden by message.
				balance -= removeAdCost;
				getSharedPreferences("com.symeza.game.llk.system", 0).edit()
						.putString("balance", DcNative.dcTextEncode(String.valueOf(balance)))
						.commit();
				getSharedPreferences("com.symeza.game.llk.system", 0).edit()
						.putString("isRemoveAd", DcNative.dcTextEncode("true" + "," + System.currentTimeMillis()))
						.commit();
				Toast.makeText(this, "恭喜，去广告成功,下次进入游戏将不再显示广告，祝您游戏愉快！",
						Toast.LENGTH_LONG).show();
				MobclickAgent.onEvent(this, "removeAD");
				// Same message as hideBanner.
				handler.sendEmptyMessage(4);
				// Queries the platform balance again after the local deduction.
				refreshBalance();
			}
		}
	}

	@Override
	public final void showHelp() {
		startActivity(new Intent(this, HelpActivity.class));
	}

	@Override
	public final void hideBanner() {
		handler.sendEmptyMessage(4);
	}

	@Override
	public final void showBanner() {
		handler.sendEmptyMessage(3);
	}
}
