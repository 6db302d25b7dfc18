// Stand-in for the Umeng app-recommendation views: the list is filled with the recommended apps,
// of which the stand-in data service has none.
package com.umeng.xp.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.umeng.xp.controller.ExchangeDataService;

public class ExchangeViewManager {
    private final Context context;

    public ExchangeViewManager(Context context, ExchangeDataService data) {
        this.context = context;
    }

    public void addView(ViewGroup layout, ListView list) {
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
    }
}
