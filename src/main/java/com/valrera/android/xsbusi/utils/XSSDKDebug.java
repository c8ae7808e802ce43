/*
 * Logs each error code at error level under the XSSDKDebug tag.
 */
package com.valrera.android.xsbusi.utils;

import android.util.Log;

public class XSSDKDebug {
    private static final String TAG = "XSSDKDebug";

    public static void onError(String code) {
        Log.e(TAG, code);
    }
}
