/*
 * One shared manager, made on the first getInstance call, loads the MSDK interstitial unit from
 * GMAdID.getInterAdId with the same ad type and slot builder the full-screen manager uses, so only
 * the unit id tells them apart; its load method keeps the loadRewardAd name.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.valrera.android.sdk.mediation.IAdInterService;

// Loads the MSDK interstitial placement and keeps the ad.
public class GMADInterstitialManager implements IAdInterService {
    private static GMADInterstitialManager instance;
    private GMInterstitialFullAd interstitialAd;

    public static GMADInterstitialManager getInstance() {
        if (instance == null) {
            instance = new GMADInterstitialManager();
        }
        return instance;
    }

    public void loadRewardAd(Activity activity, GMInterstitialFullAdLoadCallback callback, boolean muted) {
        // Replaces the ad kept from any earlier load.
        interstitialAd = new GMInterstitialFullAd(activity, GMAdID.getInterAdId());
        interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder().setMuted(muted).build(), callback);
    }
}
