package com.dravitro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dravitro.app.activity.AppFlow;
import com.dravitro.app.activity.MainActivity;
import com.dravitro.app.activity.StartActivity;
import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The notification-opened handler, driven through OneSignal's own notification-open call. */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpenedTest extends AppFlow {

    /**
     * Opens one notification while the app's process has the given importance. Returns the
     * activity it started, or null.
     */
    private static Intent open(String additionalData, int importance) throws JSONException {
        Apps app = (Apps) RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // The process list holds only this package, so its importance decides foreground or
        // background.
        process.processName = app.getPackageName();
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        // OneSignal reads the notification id from "i" and the additional data from "a".
        JSONObject custom = new JSONObject().put("i", "notification-1");
        if (additionalData != null) {
            custom.put("a", new JSONObject(additionalData));
        }
        // "custom" is sent as a JSON string, not a nested object.
        JSONObject payload = new JSONObject().put("alert", "Kick-off").put("custom", custom.toString());

        OneSignal.handleNotificationOpen(app, new JSONArray().put(payload), false);
        // Runs the work posted to the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it, so the next call sees only its own.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void externalLinkOpensTheLinkAndOtherwiseTheAppByWhetherItIsInTheForeground() throws JSONException {
        Intent link = open("{\"external_link\": \"http://127.0.0.1:8000/links.json\"}",
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1:8000/links.json", link.getDataString());

        // The string "false" counts as no link. A cached process gets the launcher.
        Intent background = open("{\"external_link\": \"false\"}",
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertEquals(StartActivity.class.getName(), background.getComponent().getClassName());

        // Without external_link, a foreground app goes straight to the catalogue.
        Intent foreground = open("{\"match\": 7}", ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertEquals(MainActivity.class.getName(), foreground.getComponent().getClassName());
    }

    @Test
    public void aNotificationWithoutDataOpensNothing() throws JSONException {
        // Without additional data nothing is started.
        assertNull(open(null, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
    }
}
