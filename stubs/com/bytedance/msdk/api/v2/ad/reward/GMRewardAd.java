/*
 * The slot is ignored in this stub, unlike MSDK, which requests by its settings.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.StandIn;

// Stand-in for MSDK's reward video ad.
public class GMRewardAd {
    private final String adUnitId;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        StandIn.load("MSDK", adUnitId, GMMediationAdSdk.getGMSDKExtraInfo() == null ? new AdError() : null, callback);
    }
}
