/*
 * One shared manager, made on the first getInstance call, loads a TopOn reward video for the
 * placement id getPlacementId returns and hands load results to the caller's listener.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.valrera.android.sdk.mediation.IAdVideoService;

// Loads the TopOn reward video placement and keeps the ad.
public class ATADRewardManager implements IAdVideoService {
    private static ATADRewardManager instance;
    private ATRewardVideoAd rewardVideoAd;

    public static ATADRewardManager getInstance() {
        if (instance == null) {
            instance = new ATADRewardManager();
        }
        return instance;
    }

    /**
     * Read on each load, so a subclass override changes the placement; by default it is ATAdID's
     * REWARD_VIDEO id.
     */
    String getPlacementId() {
        return ATAdID.getAdID(ATAdID.REWARD_VIDEO);
    }

    public void loadRewardAd(Activity activity, ATRewardVideoListener listener) {
        rewardVideoAd = new ATRewardVideoAd(activity, getPlacementId());
        rewardVideoAd.setAdListener(listener);
        rewardVideoAd.load();
    }
}
