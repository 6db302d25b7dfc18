// Stand-in for the DianJin offer wall, a billing service that isn't rebuilt. It answers unpaid: the
// balance it reports is 0 points, and only a test's own call (givePoints, award) changes that.
package com.nd.dianjin;

import android.content.Context;
import android.widget.Toast;

import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.webservice.WebServiceListener;

public final class DianJinPlatform {
    public enum Oriention {
        SENSOR
    }

    private static float points;
    private static AppActivatedListener appActivatedListener;

    public static void initialize(Context context, int appId, String appKey) {
    }

    public static void setAppActivatedListener(AppActivatedListener listener) {
        appActivatedListener = listener;
    }

    /** Reports the balance to the listener with status 0. */
    public static void getBalance(Context context, WebServiceListener listener) {
        listener.onResponse(0, Float.valueOf(points));
    }

    public static void showOfferWall(Context context, Oriention orientation) {
        Toast.makeText(context, "Offer wall (stand-in)", Toast.LENGTH_SHORT).show();
    }

    /** For tests only: the balance the next getBalance reports. */
    public static void givePoints(float balance) {
        points = balance;
    }

    /** For tests only: an award for an activated app, as the service would send it. */
    public static void award(int code, Float award) {
        appActivatedListener.onAppActivatedResponse(code, award);
    }
}
