/*
 * One shared manager, made on the first getInstance call, loads an MSDK reward video for the unit
 * id getAdUnitId returns, with the muted choice in the slot and the result going to the caller's
 * callback.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valrera.android.sdk.mediation.IAdVideoService;

// Loads the MSDK reward video placement and keeps the ad.
public class GMADRewardManager implements IAdVideoService {
    private static GMADRewardManager instance;
    private GMRewardAd gmRewardAd;

    public static GMADRewardManager getInstance() {
        if (instance == null) {
            instance = new GMADRewardManager();
        }
        return instance;
    }

    /**
     * Read on each load, so a subclass override changes which unit is asked for.
     */
    String getAdUnitId() {
        return GMAdID.getRewardAdId();
    }

    public void loadRewardAd(Activity activity, GMRewardedAdLoadCallback callback, boolean muted) {
        gmRewardAd = new GMRewardAd(activity, getAdUnitId());
        gmRewardAd.loadAd(new GMAdSlotRewardVideo.Builder().setMuted(muted).build(), callback);
    }
}
