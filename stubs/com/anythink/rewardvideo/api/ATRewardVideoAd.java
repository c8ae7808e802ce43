package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import standin.StandIn;

// Stand-in for TopOn's reward video ad.
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    /**
     * This stub drops the context, which TopOn's own ad uses to load.
     */
    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.load("TopOn", placementId, ATSDK.isInitialized() ? null : new AdError(), listener);
    }
}
