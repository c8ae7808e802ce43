package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.StandIn;

// Stand-in for MSDK's interstitial and full-screen ad.
public class GMInterstitialFullAd {
    private final String adUnitId;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        // The slot, muted flag included, is ignored here; MSDK loads with it.
        StandIn.load("MSDK", adUnitId, GMMediationAdSdk.getGMSDKExtraInfo() == null ? new AdError() : null, callback);
    }
}
