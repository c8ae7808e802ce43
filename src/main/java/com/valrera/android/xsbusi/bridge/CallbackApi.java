package com.valrera.android.xsbusi.bridge;

import android.app.Activity;

// Hands SDK events to the game's script runtime.
public interface CallbackApi {
    void setMainGameActivity(Activity activity);

    void XSSdkCallback(String action, String jsonData);
}
