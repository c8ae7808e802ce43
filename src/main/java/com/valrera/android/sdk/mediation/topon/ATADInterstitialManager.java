/*
 * One shared manager, made on the first getInstance call, loads the TopOn interstitial with the
 * same ad type as the full-screen manager but its id from ATAdID.getInterAdId rather than getAdID;
 * its load method keeps the loadRewardAd name.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valrera.android.sdk.mediation.IAdInterService;

// Loads the TopOn interstitial placement and keeps the ad.
public class ATADInterstitialManager implements IAdInterService {
    private static ATADInterstitialManager instance;
    private ATInterstitial interstitialAd;

    public static ATADInterstitialManager getInstance() {
        if (instance == null) {
            instance = new ATADInterstitialManager();
        }
        return instance;
    }

    public void loadRewardAd(Activity activity, ATInterstitialListener listener) {
        interstitialAd = new ATInterstitial(activity, ATAdID.getInterAdId());
        // Set before load so the result reaches it.
        interstitialAd.setAdListener(listener);
        interstitialAd.load();
    }
}
