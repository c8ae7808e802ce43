/*
 * Holds the GM SDK app key, the ad-type keys and fixed placement ids; MediationManger reads ADKEY
 * and SPLASH directly. Each getter returns its built-in id unchanged. The two public channel maps
 * start empty and are not read by any method in this class, unlike ATAdID.getAdID, which consults
 * its maps.
 */
package com.valrera.android.sdk.mediation.msdk;

import java.util.HashMap;

public class GMAdID {
    //App ID
    public static final String ADKEY = "YOUR_GM_APP_ID";
    //插全屏
    public static final String FULL_VIDEO = "full_video";
    //激励视频
    public static final String REWARD_VIDEO = "reward_video";
    //插屏
    public static final String INTERSTITIAL = "interstitial";
    //原生
    public static final String NATIVE_AD = "native";
    //Banner
    public static final String BANNER_AD = "banner";
    //开屏广告位 id
    public static final String SPLASH = "102149701";


    //激励视频
    private static final String REWARD_PLACEMENTID = "102148873";
    private static final String REWARD_PLACEMENTID2 = "102148574";
    //插屏全屏视频
    private static final String FULL_PLACEMENTID = "102148383";
    //插屏
    private static final String INTERSTITIAL_PLACEMENTID = "102148100";

    private static final String BANNER_PLACEMENTID = "";
    private static final String NATIVE_PLACEMENTID = "";

    //支持渠道定制广告位ID
    public static HashMap<String, String> hashMapFull = new HashMap<>();

    //支持渠道定制广告位ID
    public static HashMap<String, String> hashMapReward = new HashMap<>();


    /**
     * Returns REWARD_PLACEMENTID for every channel; filling hashMapReward has no effect on this
     * result.
     */
    public static String getRewardAdId() {

        return REWARD_PLACEMENTID;
    }

    public static String getReward2AdId() {

        return REWARD_PLACEMENTID2;
    }

    public static String getFullAdId() {

        return FULL_PLACEMENTID;
    }

    public static String getInterAdId() {
        return INTERSTITIAL_PLACEMENTID;
    }

    public static void init() {

    }
}
