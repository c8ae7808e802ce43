/*
 * Reads the app's CHANNEL meta-data through XSBusi.context, which must be set first; any failure,
 * an unset context included, yields the empty string.
 */
package com.valrera.android.sdk.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.valrera.android.xsbusi.XSBusi;

public class ChannelTools {
    // The application meta-data CHANNEL, or "" when it is absent.
    public static String getChannel() {
        try {
            ApplicationInfo info = XSBusi.context.getPackageManager()
                    .getApplicationInfo(XSBusi.context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            // An integer value comes back as its text, such as 5 as "5".
            return channel == null ? "" : channel.toString();
        } catch (Exception ex) {
            return "";
        }
    }
}
