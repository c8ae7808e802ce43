/*
 * One shared manager, made on the first getInstance call, builds a new MSDK ad for the full-screen
 * unit id from GMAdID.getFullAdId on each load, passes the muted choice in the slot and leaves the
 * result to the caller's callback.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.valrera.android.sdk.mediation.IAdVideoService;

// Loads the MSDK full-screen video placement and keeps the ad.
public class GMADFullManager implements IAdVideoService {
    private static GMADFullManager instance;
    private GMInterstitialFullAd fullAd;

    public static GMADFullManager getInstance() {
        if (instance == null) {
            instance = new GMADFullManager();
        }
        return instance;
    }

    public void loadRewardAd(Activity activity, GMInterstitialFullAdLoadCallback callback, boolean muted) {
        // Replaces the ad kept from any earlier load.
        fullAd = new GMInterstitialFullAd(activity, GMAdID.getFullAdId());
        fullAd.loadAd(new GMAdSlotInterstitialFull.Builder().setMuted(muted).build(), callback);
    }
}
