/*
 * Looks up UnityPlayer.UnitySendMessage on every call through XSBusi.context's class loader and
 * delivers the event to the OnEvent method of Unity's UnityNative object.
 */
package com.valrera.android.sdk.utils;

import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.utils.XSSDKDebug;

// Sends SDK events to Unity through reflection, with no compile-time Unity dependency.
public class UnityNative {
    public static void OnEvent(String event) {
        try {
            Class<?> cls = Class.forName(
                    "com.unity3d.player.UnityPlayer",
                    false,
                    XSBusi.context.getClassLoader());
            cls.getMethod("UnitySendMessage", String.class, String.class, String.class)
                    .invoke(null, "UnityNative", "OnEvent", event);
        } catch (Exception ex) {
            // A missing Unity player or unset context only logs this code.
            XSSDKDebug.onError("ERROR_UnityNative_OnEvent");
        }
    }
}
