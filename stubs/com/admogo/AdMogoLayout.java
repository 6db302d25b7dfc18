// Stand-in for the AdMogo ad banner, an ad service that isn't rebuilt: a plain placeholder view.
package com.admogo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdMogoLayout extends RelativeLayout {

    public AdMogoLayout(Activity activity, String key, boolean expressMode) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText("AD");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        addView(text, new LayoutParams(320, 50));
    }
}
