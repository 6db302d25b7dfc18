// Stand-in for the Umeng analytics service: events go nowhere.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
