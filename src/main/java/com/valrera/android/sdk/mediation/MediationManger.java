/*
 * Chooses between two ad mediation SDKs, the GM SDK (GMMediationAdSdk) and the AT SDK (ATSDK), and
 * routes splash display, preloading and manager lookup to whichever one the init config selects.
 * getMediationSupport reads that choice from InitConfigService once and caches it in a static
 * field, and every other method branches on it: 1 selects GM and any other value selects AT.
 * initMediation starts both SDKs whichever is selected. On the splash path, GM callbacks are
 * translated into the caller's ATSplashAdListener, so callers handle one listener type. Load and
 * show milestones are reported to Unity through UnityNative.OnEvent.
 */
package com.valrera.android.sdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valrera.android.sdk.mediation.msdk.GMADFullManager;
import com.valrera.android.sdk.mediation.msdk.GMADInterstitialManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager2;
import com.valrera.android.sdk.mediation.msdk.GMAdID;
import com.valrera.android.sdk.mediation.topon.ATADFullManager;
import com.valrera.android.sdk.mediation.topon.ATADInterstitialManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.sdk.utils.UtilsHelper;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.service.InitConfigService;

import org.json.JSONObject;

public class MediationManger {
    private static final int MEDIATION_SUPPORT_TOPON = 0;
    /**
     * -1 means not yet read; the first getMediationSupport call replaces it with the config value,
     * so a config value of -1 would be fetched again on every call.
     */
    private static int mediationSupport = -1;
    private static final int MEDIATION_SUPPORT_MSDK = 1;

    public static int getMediationSupport() {
        if (mediationSupport == -1) {
            mediationSupport = ServiceManager.getService(InitConfigService.class).getMediation();
        }
        return mediationSupport;
    }

    public static void initMediation(Context context) {
        // GM gets the application context while AT gets the context as passed; both SDKs are
        // initialised regardless of which one getMediationSupport picks.
        GMMediationAdSdk.initialize(context.getApplicationContext(), new GMAdConfig.Builder().setAppId(GMAdID.ADKEY)
                .setAppName(UtilsHelper.getAppName(context)).build());

        ATSDK.init(context, ATAdID.APPID, ATAdID.APP_SECRET);
    }

    public static void showSplashAd(final Activity activity, final ViewGroup container, final ATSplashAdListener listener) {
        // Only 1 is matched here; 0 and any other value fall to the AT branch.
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            final GMSplashAd gmSplashAd = new GMSplashAd(activity, GMAdID.SPLASH);
            // Requests a 1080x1920 image size with a 5000 ms load timeout; when that timeout
            // fires, onAdLoadTimeout below forwards it to the caller.
            GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(1080, 1920)
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setTimeOut(5000)
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setSplashButtonType(1)
                    .setDownloadType(1)
                    .build();

            //请一定要在加载开屏广告前设置SplashAdListener
            gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
                // GM callbacks carry no ATAdInfo, so every info argument passed on to the caller's
                // listener is null.
                @Override
                public void onAdClicked() {
                    listener.onAdClick(null);
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow(null);
                    UnityNative.OnEvent("GMSPLASH_SHOW");
                }

                // Show failures here and load failures in onSplashAdLoadFail both reach the caller
                // as onNoAdError with a null error.
                @Override
                public void onAdShowFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                // Skip and normal dismissal both end as onAdDismiss, so the caller cannot tell
                // them apart.
                @Override
                public void onAdSkip() {
                    listener.onAdDismiss(null, null);
                }

                @Override
                public void onAdDismiss() {
                    listener.onAdDismiss(null, null);
                }
            });
            UnityNative.OnEvent("GMSPLASH_LOAD_START");
            gmSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    listener.onAdLoaded(false);
                    gmSplashAd.showAd(container);
                    UnityNative.OnEvent("GMSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }
            });
        } else {
            // The anonymous listener is built as an argument to the ATSplashAd constructor, before
            // the local splashAd exists, so it reaches the ad through this holder, which is filled
            // in right after construction.
            final ATSplashWrapper splashWrapper = new ATSplashWrapper();
            ATSplashAd splashAd = new ATSplashAd(activity, ATAdID.SPLASH_PLACEMENTID, new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean b) {

                    // With a true flag the caller's listener is not notified and nothing is shown;
                    // only the load-over event below is sent. Example: onAdLoaded(false) forwards
                    // false and then shows into the container.
                    if (!b) {
                        listener.onAdLoaded(b);
                        splashWrapper.splashAd.show(activity, container);//自动加载自动展示一定要写在onAdLoaded方法里面
                    }
                    UnityNative.OnEvent("ATSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }

                @Override
                public void onNoAdError(com.anythink.core.api.AdError adError) {
                    listener.onNoAdError(adError);
                }

                @Override
                public void onAdShow(ATAdInfo entity) {
                    listener.onAdShow(entity);
                    UnityNative.OnEvent("ATSPLASH_SHOW");
                }

                @Override
                public void onAdClick(ATAdInfo entity) {
                    listener.onAdClick(entity);
                }

                @Override
                public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                    // The extra info from the SDK is dropped, so the caller always receives null
                    // for it.
                    listener.onAdDismiss(entity, null);
                }
            });
            splashWrapper.splashAd = splashAd;

            // An ad the SDK already holds is shown at once and loadAd is not called; otherwise
            // loadAd starts a load, and its onAdLoaded does the showing.
            if (splashWrapper.splashAd.isAdReady()) {
                splashAd.show(activity, container);
            } else {
                splashAd.loadAd();
            }
            // Sent after show or loadAd has been called, not before.
            UnityNative.OnEvent("ATSPLASH_LOAD_START");
        }
    }

    /**
     * Loads the two reward managers and the full-screen manager of the selected SDK, plus the
     * interstitial manager only when getInsertion is true.
     */
    public static void adPreLoad(Activity activity) {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            GMADRewardManager.getInstance().loadRewardAd(null, null, false);
            GMADFullManager.getInstance().loadRewardAd(null, null, false);
            GMADRewardManager2.getInstance().loadRewardAd(null, null, false);
            if (ServiceManager.getService(InitConfigService.class).getInsertion()) {
                GMADInterstitialManager.getInstance().loadRewardAd(null, null, false);
            }
        } else {
            ATADRewardManager.getInstance().loadRewardAd(activity, null);
            ATADFullManager.getInstance().loadRewardAd(activity, null);
            ATADRewardManager2.getInstance().loadRewardAd(activity, null);
            if (ServiceManager.getService(InitConfigService.class).getInsertion()) {
                ATADInterstitialManager.getInstance().loadRewardAd(activity, null);
            }
        }
    }

    /**
     * Each getter returns the selected SDK's singleton behind a shared interface, so callers never
     * branch on the SDK themselves.
     */
    public static IAdVideoService getReward1Instance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADRewardManager.getInstance();
        } else {
            return ATADRewardManager.getInstance();
        }
    }

    public static IAdVideoService getReward2Instance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADRewardManager2.getInstance();
        } else {
            return ATADRewardManager2.getInstance();
        }
    }

    public static IAdInterService getInterInstance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADInterstitialManager.getInstance();
        } else {
            return ATADInterstitialManager.getInstance();
        }
    }

    public static IAdVideoService getFullInstance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADFullManager.getInstance();
        } else {
            return ATADFullManager.getInstance();
        }
    }

    //当前分组标记
    public static String getUserFlag() {
        // Reads the GM extra-info entry gm_usb as a JSON string and returns
        // rewardVideo.label_name. Example: {"rewardVideo":{"label_name":"A"}} gives "A", and a
        // rewardVideo without label_name gives an empty string from optString. Missing info, an
        // empty string, a non-string value or bad JSON all give null, because any exception is
        // caught.
        try {
            if (GMMediationAdSdk.getGMSDKExtraInfo() != null && GMMediationAdSdk.getGMSDKExtraInfo().get("gm_usb") != null) {
                String jsonString = (String) GMMediationAdSdk.getGMSDKExtraInfo().get("gm_usb");
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    JSONObject jsonObjectReward = jsonObject.optJSONObject("rewardVideo");
                    if (jsonObjectReward != null) {
                        return jsonObjectReward.optString("label_name");
                    }
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    // 让监听器能访问到创建后的开屏广告对象
    private static class ATSplashWrapper {
        /**
         * Null until it is assigned right after the ATSplashAd constructor returns, which happens
         * before isAdReady or loadAd is called.
         */
        public ATSplashAd splashAd;
    }

}
