package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// Stand-in for MSDK's entry point: loads fail until initialize; no server fills the extra info.
public class GMMediationAdSdk {
    private static Map<String, Object> extraInfo;

    public static void initialize(Context context, GMAdConfig config) {
        Log.i("MSDK", "initialize " + config.appId + " " + config.appName);
        extraInfo = new HashMap<>();
    }

    // null before initialize
    public static Map<String, Object> getGMSDKExtraInfo() {
        return extraInfo;
    }
}
