/*
 * Drives the library as a game would under Robolectric and checks it mostly by reading back,
 * through ShadowLog, the lines left under tags such as TopOn, MSDK, Unity and Cocos. setUp returns
 * the shared static state to a start point before each test. Splash tests collect listener calls
 * and then append the Unity lines, so one expected list checks both. Some tests force
 * MediationManger's kept backend through reflection instead of config.
 */
package com.valrera.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.mediation.msdk.GMADFullManager;
import com.valrera.android.sdk.mediation.msdk.GMADInterstitialManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATADFullManager;
import com.valrera.android.sdk.mediation.topon.ATADInterstitialManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.bridge.cocos.CocosJsBridge;
import com.valrera.android.xsbusi.service.InitConfigService;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The library's jobs as a game calls them.
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * JUnit makes a new test object per test, so this list starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each splash callback with only whether its arguments were non-null: "dismiss true
     * false" means ad info came and the extra info was null.
     */
    private final ATSplashAdListener listener = new ATSplashAdListener() {
        @Override
        public void onAdLoaded(boolean isTimeout) {
            calls.add("loaded " + isTimeout);
        }

        @Override
        public void onAdLoadTimeout() {
            calls.add("timeout");
        }

        @Override
        public void onNoAdError(AdError adError) {
            calls.add("noAd " + (adError != null));
        }

        @Override
        public void onAdShow(ATAdInfo entity) {
            calls.add("show " + (entity != null));
        }

        @Override
        public void onAdClick(ATAdInfo entity) {
            calls.add("click " + (entity != null));
        }

        @Override
        public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            calls.add("dismiss " + (entity != null) + " " + (splashAdExtraInfo != null));
        }
    };
    /**
     * The one InitConfigService ServiceManager holds, so its setters change what library code
     * reading that service sees.
     */
    private InitConfigService config;

    @Before
    public void setUp() throws Exception {
        // Set first, as the channel lookup and the Unity bridge read this context.
        XSBusi.context = RuntimeEnvironment.getApplication();
        // The app label the MSDK init log line is expected to carry.
        XSBusi.context.getApplicationInfo().nonLocalizedLabel = "Demo Game";
        // Clears the backend MediationManger keeps between calls, so each test's first read takes
        // it from config.
        setStatic(MediationManger.class, "mediationSupport", -1);
        // Loads fail until ATSDK.init, so each test starts uninitialized.
        setStatic(ATSDK.class, "initialized", false);
        // With no extra-info map, MSDK loads fail and the user flag is null.
        setStatic(GMMediationAdSdk.class, "extraInfo", null);
        config = ServiceManager.getService(InitConfigService.class);
        config.setMediation(0);
        config.setInsertion(false);
        // Empty channel tables let the default ids apply.
        ATAdID.hashMapFull.clear();
        ATAdID.hashMapReward.clear();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    // Robolectric keeps static state from one test to the next.
    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        // The fields are private, so access checks are lifted; a null target works for static
        // fields.
        field.setAccessible(true);
        field.set(null, value);
    }

    // Shows the splash, clicks any placeholder, lets 3 s pass.
    private void showSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        MediationManger.showSplashAd(activity, container, listener);
        // Runs work waiting on the main looper, so posted load and show callbacks happen before
        // the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Before init no click is expected, so the container should then have no child.
        if (container.getChildCount() > 0) {
            container.getChildAt(0).performClick();
        }
        // Moves the main looper's clock three seconds on; the assertion below expects the splash
        // to have left the container by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, container.getChildCount());
    }

    // Before and after init: what the listener and then Unity got.
    private List<String> showSplashTwice(int mediation) {
        // Set before the first show, since the backend is read once and kept.
        config.setMediation(mediation);
        showSplash();
        MediationManger.initMediation(XSBusi.context);
        showSplash();
        // Unity lines go after every listener call, so expected lists show listener calls first
        // whatever the real interleaving.
        calls.addAll(logs("Unity"));
        return calls;
    }

    /**
     * Both SDKs are expected to initialize, TopOn with its app id and key, MSDK with its app id
     * and the app label.
     */
    @Test
    public void initMediationInitializesBothSdks() {
        MediationManger.initMediation(XSBusi.context);
        assertEquals(List.of("init YOUR_TOPON_APP_ID YOUR_TOPON_APP_KEY"), logs("TopOn"));
        assertEquals(List.of("initialize YOUR_GM_APP_ID Demo Game"), logs("MSDK"));
    }

    /**
     * Changing config after the first read leaves the backend at 1.
     */
    @Test
    public void mediationIsReadOnce() {
        config.setMediation(1);
        assertEquals(1, MediationManger.getMediationSupport());
        config.setMediation(0);
        assertEquals(1, MediationManger.getMediationSupport());
    }

    /**
     * The first show, before init, gives only "noAd true" and one ATSPLASH_LOAD_START; the second
     * gives loaded without timeout, show, click and dismiss with ad info but null extra info,
     * while Unity gets LOAD_START, SHOW and LOAD_OVER.
     */
    @Test
    public void topOnSplashFailsBeforeInitThenLoadsShowsAndDismisses() {
        assertEquals(List.of("noAd true", "loaded false", "show true", "click true", "dismiss true false",
                "UnityNative.OnEvent ATSPLASH_LOAD_START", "UnityNative.OnEvent ATSPLASH_LOAD_START",
                "UnityNative.OnEvent ATSPLASH_SHOW", "UnityNative.OnEvent ATSPLASH_LOAD_OVER"), showSplashTwice(0));
    }

    /**
     * The same flow through MSDK, except that every argument arrives null, so each entry ends in
     * false, and the Unity events carry the GM prefix.
     */
    @Test
    public void msdkSplashFailsBeforeInitThenLoadsShowsAndDismisses() {
        assertEquals(List.of("noAd false", "loaded false", "show false", "click false", "dismiss false false",
                "UnityNative.OnEvent GMSPLASH_LOAD_START", "UnityNative.OnEvent GMSPLASH_LOAD_START",
                "UnityNative.OnEvent GMSPLASH_SHOW", "UnityNative.OnEvent GMSPLASH_LOAD_OVER"), showSplashTwice(1));
    }

    /**
     * Four preloads: TopOn loads three placements, then four with insertion on, the extra one
     * b63341dec3761a; MSDK loads four with insertion, the extra one 102148100, then three without.
     * Each tag keeps its own order, so the two lists don't show how the SDKs' loads interleave.
     */
    @Test
    public void adPreLoadLoadsEachBackendsSlotsAndTheInterstitialOnlyWithInsertion() throws Exception {
        MediationManger.initMediation(XSBusi.context);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationManger.adPreLoad(activity);
        config.setInsertion(true);
        MediationManger.adPreLoad(activity);
        // Switches to MSDK without a second init; the init above already set up both SDKs.
        setStatic(MediationManger.class, "mediationSupport", 1);
        MediationManger.adPreLoad(activity);
        config.setInsertion(false);
        MediationManger.adPreLoad(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("init YOUR_TOPON_APP_ID YOUR_TOPON_APP_KEY",
                "loaded b63341dea76bf4", "loaded b63341deb9bcd0", "loaded b63341deb0b3d1",
                "loaded b63341dea76bf4", "loaded b63341deb9bcd0", "loaded b63341deb0b3d1",
                "loaded b63341dec3761a"), logs("TopOn"));
        assertEquals(List.of("initialize YOUR_GM_APP_ID Demo Game",
                "loaded 102148873", "loaded 102148383", "loaded 102148574", "loaded 102148100",
                "loaded 102148873", "loaded 102148383", "loaded 102148574"), logs("MSDK"));
    }

    @Test
    public void instancesAreTheActiveBackendsSingletons() throws Exception {
        config.setMediation(2);
        assertSame(ATADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(ATADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(ATADInterstitialManager.getInstance(), MediationManger.getInterInstance());
        assertSame(ATADFullManager.getInstance(), MediationManger.getFullInstance());
        // Forcing the kept backend to 1, without touching config, switches every getter to the
        // MSDK singletons.
        setStatic(MediationManger.class, "mediationSupport", 1);
        assertSame(GMADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(GMADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(GMADInterstitialManager.getInstance(), MediationManger.getInterInstance());
        assertSame(GMADFullManager.getInstance(), MediationManger.getFullInstance());
    }

    /**
     * Null before init, when no extra-info map exists; null after init while gm_usb is unset;
     * "group_b" from rewardVideo.label_name; then null for an empty string, an empty object, a
     * non-object rewardVideo and cut-off JSON; and "" for a rewardVideo object lacking label_name.
     */
    @Test
    public void userFlagIsTheLabelNameOrNullOnEachMissingPiece() {
        assertNull(MediationManger.getUserFlag());
        MediationManger.initMediation(XSBusi.context);
        Map<String, Object> extraInfo = GMMediationAdSdk.getGMSDKExtraInfo();
        assertNull(MediationManger.getUserFlag());
        extraInfo.put("gm_usb", "{\"rewardVideo\":{\"label_name\":\"group_b\"}}");
        assertEquals("group_b", MediationManger.getUserFlag());
        for (String json : new String[]{"", "{}", "{\"rewardVideo\":\"b\"}", "{\"rewardVideo\":"}) {
            extraInfo.put("gm_usb", json);
            assertNull(json, MediationManger.getUserFlag());
        }
        extraInfo.put("gm_usb", "{\"rewardVideo\":{}}");
        assertEquals("", MediationManger.getUserFlag());
    }

    /**
     * With CHANNEL "huawei": an oppo entry alone leaves the default full-screen id; a huawei entry
     * then replaces it; a huawei reward entry leaves the interstitial id alone; an unknown type,
     * "splash", gives null.
     */
    @Test
    public void theChannelsEntryReplacesTheDefaultAdIdAndAnUnknownTypeIsNull() {
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "huawei");
        // Puts the meta-data where the package manager's meta-data lookup finds it.
        shadowOf(XSBusi.context.getPackageManager())
                .getInternalMutablePackageInfo(XSBusi.context.getPackageName()).applicationInfo.metaData = metaData;
        ATAdID.hashMapFull.put("oppo", "full_oppo");
        assertEquals("b63341deb9bcd0", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        ATAdID.hashMapFull.put("huawei", "full_huawei");
        assertEquals("full_huawei", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        ATAdID.hashMapReward.put("huawei", "r");
        assertEquals("b63341dec3761a", ATAdID.getAdID(ATAdID.INTERSTITIAL));
        assertNull(ATAdID.getAdID("splash"));
    }

    /**
     * The script call wraps the JSON in single quotes, so its quote is escaped and its backslash
     * doubled, giving it\'s a\\b, while the second Cocos line carries the JSON unchanged.
     */
    @Test
    public void callbackReachesTheScriptEscapedAndTheActivityRaw() {
        CocosJsBridge.getInstance().setMainGameActivity(Robolectric.buildActivity(Cocos2dxActivity.class).setup().get());
        CocosJsBridge.getInstance().XSSdkCallback("splash", "{\"msg\":\"it's a\\b\"}");
        assertEquals(List.of("evalString window.XSSdkCallback('splash','{\"msg\":\"it\\'s a\\\\b\"}')",
                "callback splash {\"msg\":\"it's a\\b\"}"), logs("Cocos"));
    }

    /**
     * With no activity only the error code is logged and no script call is made.
     */
    @Test
    public void callbackWithNoActivityReportsTheError() {
        CocosJsBridge.getInstance().setMainGameActivity(null);
        CocosJsBridge.getInstance().XSSdkCallback("splash", "{}");
        assertEquals(List.of("ERROR_CocosJsBridge_XSSdkCallback_1"), logs("XSSDKDebug"));
        assertEquals(List.of(), logs("Cocos"));
    }
}
