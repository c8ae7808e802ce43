package org.cocos2dx.lib;

import android.util.Log;

// Stand-in for the Cocos JavaScript runtime: scripts go to the log.
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos", "evalString " + script);
    }
}
