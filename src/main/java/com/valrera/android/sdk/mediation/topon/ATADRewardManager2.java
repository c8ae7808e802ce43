/*
 * Has its own instance and getInstance, as the parent's return an ATADRewardManager; only the
 * overridden placement id, from ATAdID.getReward2AdId, differs.
 */
package com.valrera.android.sdk.mediation.topon;

// The second reward video placement.
public class ATADRewardManager2 extends ATADRewardManager {
    private static ATADRewardManager2 instance;

    public static ATADRewardManager2 getInstance() {
        if (instance == null) {
            instance = new ATADRewardManager2();
        }
        return instance;
    }

    @Override
    String getPlacementId() {
        return ATAdID.getReward2AdId();
    }
}
