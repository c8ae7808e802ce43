package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

// Stand-in for the Cocos game Activity; with no GL thread, runOnGLThread uses the UI thread.
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public void callback(String action, String jsonData) {
        Log.i("Cocos", "callback " + action + " " + jsonData);
    }
}
