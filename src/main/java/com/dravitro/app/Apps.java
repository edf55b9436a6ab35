/*
 * Sets up the app's shared libraries once per process, before any screen starts, and routes taps
 * on push notifications. onCreate configures Picasso as the global image loader, registers the
 * Parse model and connects to the server set in ApiConfig, then starts OneSignal with a handler
 * for opened notifications. The static instance is set in the constructor and again at the end of
 * onCreate, so getInstance returns this object as soon as it exists. When a notification is
 * opened, its extra data chooses between opening an external link and launching StartActivity or
 * MainActivity, depending on whether the app is in the foreground.
 */
package com.dravitro.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.dravitro.app.activity.MainActivity;
import com.dravitro.app.activity.StartActivity;
import com.dravitro.app.config.ApiConfig;
import com.dravitro.app.model.AppParseObject;
import com.parse.Parse;
import com.parse.ParseObject;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import d.a.a.a.a_2;

import java.util.List;

import org.json.JSONObject;

public class Apps extends Application {

    /**
     * Read through getInstance; it is null only until the constructor has run.
     */
    private static Apps instance;

    public Apps() {
        instance = this;
    }

    public static synchronized Apps getInstance() {
        return instance;
    }

    /**
     * Always false.
     */
    public boolean isDebugMode() {
        return false;
    }

    /**
     * Returns true only when a running process has exactly the package name and foreground
     * importance, so processes named with a ":" suffix never count. Returns false when the system
     * returns no process list or nothing matches.
     */
    public boolean isAppInForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            if (runningAppProcess.processName.equals(context.getPackageName()) && runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        a_2.a(getApplicationContext());
        f.a.a.a_2.a(getApplicationContext(),"SERIF","font/Rubik-Medium.ttf");
        f.a.a.a_2.a(getApplicationContext(),"SANS","font/Rubik-Regular.ttf");
        f.a.a.a_2.a(getApplicationContext(),"MONOSPACE","font/Rubik-Light.ttf");
        Picasso.Builder builder = new Picasso.Builder(this);
        // The disk cache limit is the largest int value in bytes, so the cache has no real cap.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        Picasso picasso = builder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(false);
        // This must run before the first Picasso.get() call, such as the one in PlaylistAdapter,
        // because Picasso rejects a singleton set after its default instance exists.
        Picasso.setSingletonInstance(picasso);
        // Parse needs subclasses registered before initialize, which is why this comes first.
        ParseObject.registerSubclass(AppParseObject.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(ApiConfig.parseApplicationId)
                .clientKey(ApiConfig.parseClientKey)
                .server(ApiConfig.parseServerUrl)
                .build());
        //onesignal
        OneSignal.Builder oneSignal = OneSignal.startInit(this);
        // The handler must be attached before init so that it receives the first opened
        // notification.
        oneSignal.setNotificationOpenedHandler(new AppNotificationOpenedHandler());
        // While the app is in focus, incoming pushes still appear as system notifications.
        oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignal.init();

        instance = this;
    }
    private class AppNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            JSONObject data = result.notification.payload.additionalData;
            Log.e("data", ""+data);
            if (data != null) {
                // A missing key gives null, and the text "false" also counts as having no link.
                String externalLink=data.optString("external_link", null);
                if (externalLink != null && !externalLink.equals("false")){
                    Intent intent = new Intent( Intent.ACTION_VIEW , Uri.parse(externalLink));
                    // The start comes from the Application, not an Activity, so a new task is
                    // required.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity( intent );

                } else {
                    Intent intent;

                    // A background app goes through StartActivity; a foreground app goes straight
                    // to MainActivity.
                    if(!isAppInForeground(getApplicationContext())){
                        intent = new Intent(Apps.this, StartActivity.class);
                    } else {
                        intent = new Intent(Apps.this, MainActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }
}
