/*
 * Android screen that inflates the recommend layout and hands its ad container and list to the
 * Umeng exchange view manager, which fills both views.
 */
package com.symeza.game.llk;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.view.ExchangeViewManager;

public class RecommendActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		setContentView(R.layout.recommend);
		
		ViewGroup layout = (ViewGroup)this.findViewById(R.id.ad);
		ListView list = (ListView)findViewById(R.id.list);
		ExchangeDataService exchangeData = new ExchangeDataService();
		// The launching intent's "recommend" extra sets the autofill value; an intent without that
		// extra gives 0.
		exchangeData.autofill = getIntent().getIntExtra("recommend", 0);
		ExchangeViewManager manager =  new ExchangeViewManager(this, exchangeData);
		manager.addView(layout,list);
		
	}
}
