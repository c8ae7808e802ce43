/*
 * Sets the backend and insertion from the system properties mediation and insertion, streams
 * Robolectric's log to standard output, builds the example activity, then clicks the splash and
 * lets three seconds pass so the whole splash flow shows in the printed log.
 */
package com.valrera.android.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.service.InitConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

// Runs the example under Robolectric and prints its log; README gives the command.
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {
    @Test
    public void run() {
        InitConfigService config = ServiceManager.getService(InitConfigService.class);
        // Integer.getInteger gives 0 when the property is absent or not a number.
        config.setMediation(Integer.getInteger("mediation", 0));
        config.setInsertion(Boolean.getBoolean("insertion"));
        ShadowLog.stream = System.out;
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.splashContainer.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
