package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

// Stand-in for MSDK's splash load callback.
public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();
}
