/*
 * Delivers SDK callbacks to a Cocos game's JavaScript by reflection, so the SDK has no
 * compile-time link to the Cocos engine. The private constructor, reached once through
 * getInstance, looks up the engine's evalString and runOnGLThread and an optional callback method.
 * setMainGameActivity keeps the activity through a weak reference. XSSdkCallback then posts a
 * window.XSSdkCallback(...) script onto that activity's GL thread and also calls the activity's
 * callback method directly. Lookup and invoke failures are logged or swallowed rather than thrown.
 */
package com.valrera.android.xsbusi.bridge.cocos;

import android.app.Activity;
import android.util.Log;

import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.bridge.CallbackApi;
import com.valrera.android.xsbusi.utils.XSSDKDebug;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class CocosJsBridge implements CallbackApi {

    private static CocosJsBridge callbackApi;

    /**
     * Static and weak, so the bridge does not keep a finished activity alive; a callback arriving
     * after the activity is collected is reported and dropped.
     */
    private static WeakReference<Activity> mainGameActivity;
    private Method runOnGLThread;
    private Method evalString;
    private Method testCallback;

    public static CocosJsBridge getInstance() {
        if (callbackApi == null) {
            callbackApi = new CocosJsBridge();
        }

        return callbackApi;
    }

    @Override
    public void setMainGameActivity(Activity activity) {
        mainGameActivity = new WeakReference<Activity>(activity);
    }

    private CocosJsBridge() {
        // A null XSBusi.context or a missing Cocos class makes this block throw inside the try,
        // which leaves evalString and runOnGLThread null.
        try {
            Class<?> cls = Class.forName(
                    "org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge",
                    false,
                    XSBusi.context.getClassLoader());
            evalString = cls.getDeclaredMethod("evalString", String.class);
            evalString.setAccessible(true);

            cls = Class.forName(
                    "org.cocos2dx.lib.Cocos2dxActivity",
                    false,
                    XSBusi.context.getClassLoader());
            runOnGLThread = cls.getDeclaredMethod("runOnGLThread", Runnable.class);
            runOnGLThread.setAccessible(true);

        } catch (Exception ex) {
            XSSDKDebug.onError("ERROR_CocosJsBridge_Init");
            Log.w("foox", "CocosJsBridge init error", ex);
        }


        // Looked up separately so that an activity class without callback(String, String) still
        // gets the evalString path; a failure here is silent.
        try {
            Class<?> cls = Class.forName(
                    "org.cocos2dx.lib.Cocos2dxActivity",
                    false,
                    XSBusi.context.getClassLoader());
            testCallback = cls.getDeclaredMethod("callback",
                    String.class, String.class);
            testCallback.setAccessible(true);
        } catch (Exception ex) {


        }
    }

    // 转义后放入 JS 单引号字符串
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again. Example: it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @Override
    public void XSSdkCallback(final String action, final String jsonData) {
        if (mainGameActivity == null || mainGameActivity.get() == null) {
            XSSDKDebug.onError("ERROR_CocosJsBridge_XSSdkCallback_1");
        } else {
            try {
                // If the constructor lookups failed, runOnGLThread is null, invoke throws, and the
                // catch below reports it.
                runOnGLThread.invoke(CocosJsBridge.mainGameActivity.get(), new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // Invoked with a null receiver, as for a static method. Example:
                            // action login with data {"a":1} becomes
                            // window.XSSdkCallback('login','{"a":1}'); a null argument appears as
                            // the text null inside the quotes.
                            evalString.invoke(null,
                                    String.format(
                                            "window.XSSdkCallback('%s','%s')",
                                            escapeJs(action), //类型
                                            escapeJs(jsonData)));  //消息内容

                        } catch (Exception ex) {
                            XSSDKDebug.onError("ERROR_CocosJsBridge_XSSdkCallback_2");
                            Log.w("foox", "CocosJsBridge evalString.invoke error", ex);
                        }
                    }
                });

            } catch (Exception ex) {
                XSSDKDebug.onError("ERROR_CocosJsBridge_XSSdkCallback_3");
                Log.w("foox", "CocosJsBridge XSSdkCallback error", ex);
            }


            try {
                // Runs on the calling thread with the raw, unescaped strings; any failure,
                // including a null testCallback, is ignored.
                testCallback.invoke(CocosJsBridge.mainGameActivity.get(), action, jsonData);
            } catch (Exception ex) {


            }


        }
    }
}
