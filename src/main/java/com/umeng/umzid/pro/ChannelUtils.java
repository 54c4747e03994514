/*
 * Reads UMENG_CHANNEL from the manifest meta-data. It returns null when the bundle is absent, the
 * key is missing, or the package lookup fails.
 */
package com.umeng.umzid.pro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The channel the app was packaged for: the manifest's UMENG_CHANNEL meta-data.
 */
public final class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString yields null when the stored value is not a String, such as a
            // numeric channel.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
