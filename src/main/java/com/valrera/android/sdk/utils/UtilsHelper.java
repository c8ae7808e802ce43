/*
 * Gives the app label through the package manager, as a String, for the given context.
 */
package com.valrera.android.sdk.utils;

import android.content.Context;

public class UtilsHelper {
    // 应用名称
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
