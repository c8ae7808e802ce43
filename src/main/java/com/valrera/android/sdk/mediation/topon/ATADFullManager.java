/*
 * One shared manager, made on the first getInstance call, loads the TopOn full-screen placement as
 * an ATInterstitial, its id from ATAdID.getAdID(FULL_VIDEO), which a channel entry can replace.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valrera.android.sdk.mediation.IAdVideoService;

// Loads the TopOn full-screen video placement and keeps the ad.
public class ATADFullManager implements IAdVideoService {
    private static ATADFullManager instance;
    private ATInterstitial fullAd;

    public static ATADFullManager getInstance() {
        if (instance == null) {
            instance = new ATADFullManager();
        }
        return instance;
    }

    public void loadRewardAd(Activity activity, ATInterstitialListener listener) {
        fullAd = new ATInterstitial(activity, ATAdID.getAdID(ATAdID.FULL_VIDEO));
        // Set before load so the load result reaches this listener.
        fullAd.setAdListener(listener);
        fullAd.load();
    }
}
