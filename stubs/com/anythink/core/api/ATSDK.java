package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

// Stand-in for the TopOn SDK's entry point: loads fail until init.
public class ATSDK {
    private static boolean initialized;

    public static void init(Context context, String appId, String appKey) {
        Log.i("TopOn", "init " + appId + " " + appKey);
        initialized = true;
    }

    // stand-in only: the other stand-in classes fail their loads until init
    public static boolean isInitialized() {
        return initialized;
    }
}
