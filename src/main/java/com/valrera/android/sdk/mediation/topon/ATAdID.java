/*
 * Holds the AT SDK app id and secret, the ad-type keys and the placement ids, together with
 * per-channel overrides. getAdID maps a type key to a placement id by looking up the current
 * channel in that type's map and falling back to the built-in id. getRewardAdId, getReward2AdId
 * and getInterAdId return the built-in ids without consulting any map. The maps are public, static
 * and empty at start, so overrides only take effect once other code fills them, and the second
 * reward placement has no map at all.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.utils.ChannelTools;

import java.util.HashMap;

public class ATAdID {
    //App ID
    public static final String APPID = "YOUR_TOPON_APP_ID";
    //App Key
    public static final String APP_SECRET = "YOUR_TOPON_APP_KEY";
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
    //开屏
    public static final String SPLASH_PLACEMENTID = "b63341decd8c29";


    //激励视频
    private static final String REWARD_PLACEMENTID = "b63341dea76bf4";
    private static final String REWARD_PLACEMENTID2 = "b63341deb0b3d1";
    //插屏全屏视频
    private static final String FULL_PLACEMENTID = "b63341deb9bcd0";
    //插屏
    private static final String INTERSTITIAL_PLACEMENTID = "b63341dec3761a";

    private static final String BANNER_PLACEMENTID = "b6221b271eda6d";
    private static final String NATIVE_PLACEMENTID = "b6221b270ef682";

    //支持渠道定制广告位ID
    public static HashMap<String, String> hashMapFull = new HashMap<>();

    //支持渠道定制广告位ID
    public static HashMap<String, String> hashMapReward = new HashMap<>();
    /**
     * Keys are channel names as returned by ChannelTools.getChannel and values are placement ids;
     * hashMapFull and hashMapReward follow the same layout.
     */
    public static HashMap<String, String> hashMapInter = new HashMap<>();
    public static HashMap<String, String> hashMapNative = new HashMap<>();
    public static HashMap<String, String> hashMapBanner = new HashMap<>();


    public static String getRewardAdId() {

        return REWARD_PLACEMENTID;
    }

    public static String getReward2AdId() {

        return REWARD_PLACEMENTID2;
    }

    /**
     * If the current channel has an entry in the map checked for the type, that id is returned;
     * otherwise the built-in default is used. An unrecognised type returns null. A null adType
     * throws NullPointerException, because equals is called on it.
     */
    public static String getAdID(String adType) {
        // The channel is read on every call, so a newly filled map or a changed channel takes
        // effect on the next lookup; a null channel only finds an entry stored under a null key.
        String channel = ChannelTools.getChannel();
        if (adType.equals(FULL_VIDEO)) {
            if (hashMapFull.get(channel) == null)
                return FULL_PLACEMENTID;
            else
                return hashMapFull.get(channel);
        } else if (adType.equals(REWARD_VIDEO)) {
            // Example: with channel c1 and hashMapReward mapping c1 to r1, REWARD_VIDEO yields r1,
            // while channel c2 with no entry yields REWARD_PLACEMENTID. A value stored as null
            // also falls back, because get returns null for it just as for a missing key.
            if (hashMapReward.get(channel) == null)
                return REWARD_PLACEMENTID;
            else
                return hashMapReward.get(channel);
        } else if (adType.equals(INTERSTITIAL)) {
            if (hashMapInter.get(channel) == null)
                return INTERSTITIAL_PLACEMENTID;
            else
                return hashMapInter.get(channel);
        } else if (adType.equals(NATIVE_AD)) {
            if (hashMapNative.get(channel) == null)
                return NATIVE_PLACEMENTID;
            else
                return hashMapNative.get(channel);
        } else if (adType.equals(BANNER_AD)) {
            if (hashMapBanner.get(channel) == null)
                return BANNER_PLACEMENTID;
            else
                return hashMapBanner.get(channel);
        } else return null;
    }

    /**
     * Always returns the default; hashMapInter is only read through getAdID(INTERSTITIAL).
     */
    public static String getInterAdId() {
        return INTERSTITIAL_PLACEMENTID;
    }


    public static void init() {

    }
}
