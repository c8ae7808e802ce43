package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import standin.StandIn;

// Stand-in for TopOn's splash ad.
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        StandIn.load("TopOn", placementId, ATSDK.isInitialized() ? null : new AdError(), new StandIn.LoadAnswer<AdError>() {
            @Override
            public void onLoaded() {
                ready = true;
                // This stub always passes false and never calls onAdLoadTimeout, while the TopOn
                // SDK can report a timed-out load.
                listener.onAdLoaded(false);
            }

            @Override
            public void onLoadFail(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        final ATAdInfo info = new ATAdInfo();
        StandIn.show("TopOn", placementId, container, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick(info);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
        listener.onAdShow(info);
    }
}
