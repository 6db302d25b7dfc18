/*
 * Handles the reward callback for an activated app. On code 7 it shows the awarded amount, adds it
 * to the activity's balance and saves the encoded balance in private preferences. Any other code
 * only shows and logs an error.
 */
package com.symeza.game.llk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.dcloud.jni.DcNative;
import com.nd.dianjin.listener.AppActivatedListener;
import com.symeza.game.llk.log.Logger;
import com.symeza.game.support.GameConfig;

final class RewardListener implements AppActivatedListener {
	final MainActivity activity;

	/**
	 * 初始化对象
	 */
	RewardListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAppActivatedResponse(int code, Float award) {
		switch (code) {
		case 7:
			Toast.makeText(activity, "奖励M币:" + award, Toast.LENGTH_LONG).show();
			Log.i(GameConfig.LOG_TAG, "奖励M币:" + award);
			// The total is updated before encoding, so the log line and the saved value both carry
			// the new balance.
			activity.balance += award;
			Logger.log("奖励保存："
					+ DcNative.dcTextEncode(String
							.valueOf(activity.balance)));
			SharedPreferences pre = activity.getSharedPreferences(
					"com.symeza.game.llk.system", Context.MODE_PRIVATE);
			// commit() writes synchronously, and the stored string is the encoded form rather than
			// the plain number.
			pre.edit()
					.putString(
							"balance",
							DcNative.dcTextEncode(String
									.valueOf(activity.balance))).commit();
			break;
		case 8:
			Toast.makeText(activity, "奖励M币:ERROR", Toast.LENGTH_LONG).show();
			Log.i(GameConfig.LOG_TAG, "奖励M币:ERROR");
			break;
		default:
			Toast.makeText(activity, "奖励M币:ERROR", Toast.LENGTH_LONG).show();
			Log.i(GameConfig.LOG_TAG, "奖励M币:ERROR");
			break;
		}
	}

}
