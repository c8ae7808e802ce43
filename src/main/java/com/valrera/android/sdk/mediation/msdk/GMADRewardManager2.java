/*
 * Needs its own instance and getInstance, as the parent's return a GMADRewardManager; only the
 * overridden unit id, from GMAdID.getReward2AdId, differs.
 */
package com.valrera.android.sdk.mediation.msdk;

// The second reward video placement.
public class GMADRewardManager2 extends GMADRewardManager {
    private static GMADRewardManager2 instance;

    public static GMADRewardManager2 getInstance() {
        if (instance == null) {
            instance = new GMADRewardManager2();
        }
        return instance;
    }

    @Override
    String getAdUnitId() {
        return GMAdID.getReward2AdId();
    }
}
