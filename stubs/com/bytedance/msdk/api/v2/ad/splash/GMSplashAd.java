package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.StandIn;

// Stand-in for MSDK's splash ad.
public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * onAdLoadTimeout never runs in this stub, unlike MSDK, which reports a timed-out load.
     */
    public void loadAd(GMAdSlotSplash adSlot, final GMSplashAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.getGMSDKExtraInfo() == null ? new AdError() : null;
        StandIn.load("MSDK", adUnitId, error, new StandIn.LoadAnswer<AdError>() {
            @Override
            public void onLoaded() {
                callback.onSplashAdLoadSuccess();
            }

            @Override
            public void onLoadFail(AdError error) {
                callback.onSplashAdLoadFail(error);
            }
        });
    }

    public void showAd(ViewGroup container) {
        StandIn.show("MSDK", adUnitId, container, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss();
            }
        });
        // onAdShowFail and onAdSkip are never called in this stub, unlike MSDK.
        listener.onAdShow();
    }
}
