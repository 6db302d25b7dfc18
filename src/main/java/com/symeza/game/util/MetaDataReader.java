/*
 * Reads a string value from the application's manifest meta-data by key.
 */
package com.symeza.game.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class MetaDataReader
{


    public static String getMetaData(Context context, String key, String defValue)
    {
        try
        {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // The default is returned only when the package lookup fails; a missing key yields
            // null from Bundle.get.
            return (String)appInfo.metaData.get(key);

        } catch (PackageManager.NameNotFoundException e)
        {

            return defValue;
        }
    }
}
