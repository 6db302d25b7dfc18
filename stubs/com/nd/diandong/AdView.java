// Stand-in for the Diandong ad banner, an ad service that isn't rebuilt: a plain placeholder view.
package com.nd.diandong;

import android.app.Activity;

import com.admogo.AdMogoLayout;

public class AdView extends AdMogoLayout {

    public AdView(Activity activity, String appId) {
        super(activity, appId, false);
    }
}
