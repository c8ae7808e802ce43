/*
 * Starts the library in the order a Cocos game's onCreate needs: the static context first, then
 * mediation init, then the script bridge's activity, then the splash and finally the preloads.
 * Each splash callback reaches the game's script by name as a "splash" call.
 */
package com.valrera.android.example;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.bridge.cocos.CocosJsBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

// A Cocos game's Activity as it starts the library.
public class ExampleActivity extends Cocos2dxActivity {
    FrameLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        // The application context keeps the static field from holding this Activity.
        XSBusi.context = getApplicationContext();
        MediationManger.initMediation(this);
        // Set before the splash, since a callback with no activity only logs an error.
        CocosJsBridge.getInstance().setMainGameActivity(this);
        MediationManger.showSplashAd(this, splashContainer, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                toGame("onAdLoaded");
            }

            @Override
            public void onAdLoadTimeout() {
                toGame("onAdLoadTimeout");
            }

            @Override
            public void onNoAdError(AdError adError) {
                toGame("onNoAdError");
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                toGame("onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                toGame("onAdClick");
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                toGame("onAdDismiss");
            }
        });
        // Called right after showSplashAd returns, without waiting for the splash to end.
        MediationManger.adPreLoad(this);
    }

    // the game's JavaScript gets each splash callback by name
    private void toGame(String callback) {
        // The bridge escapes this name and evaluates window.XSSdkCallback('splash', ...) with it
        // in the script.
        CocosJsBridge.getInstance().XSSdkCallback("splash", callback);
    }
}
