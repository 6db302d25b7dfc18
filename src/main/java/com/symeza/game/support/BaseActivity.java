package com.symeza.game.support;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.symeza.game.util.MetaDataReader;

/**
 * Reads the app's settings from the manifest meta-data.
 */
public class BaseActivity extends AndroidApplication {

	public String getConfigValue(String key, String defValue) {
		String value = MetaDataReader.getMetaData(this, key, defValue);
		return value == null ? defValue : value;
	}

	/**
	 * 0 for AdMogo, any other value for AdView.
	 */
	public int getAdPlatform() {
		return Integer.parseInt(getConfigValue("adPlatform", "0"));
	}
}
