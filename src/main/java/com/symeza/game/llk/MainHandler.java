/*
 * Carries out UI requests on the activity chosen by msg.what: 1 refreshes the balance, 5 removes
 * the ad, 3 shows the ad layout and 4 hides it. Any other code does nothing.
 */
package com.symeza.game.llk;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the activity through a weak reference so pending messages do not keep it alive.
 */
final class MainHandler extends Handler {
  WeakReference<MainActivity> activityRef;

  MainHandler(MainActivity activity) {
    activityRef = new WeakReference<MainActivity>(activity);
  }

  @Override
  public final void handleMessage(Message msg) {
    MainActivity activity = activityRef.get();
    super.handleMessage(msg);

    switch(msg.what) {
      case 1:
        activity.refreshBalance();
        break;
      case 5:
        activity.removeAd();
        break;
      case 3:
        // Codes 3 and 4 do nothing while the ad layout is still null.
        if(activity.adLayout != null) {
          activity.adLayout.setVisibility(View.VISIBLE);
        }
        break;
      case 4:
        if(activity.adLayout != null) {
          activity.adLayout.setVisibility(View.INVISIBLE);
        }
        break;

    }
  }
}
