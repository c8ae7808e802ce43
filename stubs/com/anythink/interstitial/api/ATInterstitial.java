package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import standin.StandIn;

// Stand-in for TopOn's interstitial and full-screen ad.
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    /**
     * This stub drops the context, which TopOn's own ad uses to load.
     */
    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.load("TopOn", placementId, ATSDK.isInitialized() ? null : new AdError(), listener);
    }
}
