package com.dravitro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.app.config.ApiConfig;
import com.dravitro.foot.app.loifs.R;
import com.squareup.picasso.Picasso;

import org.junit.After;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user does, against the servers that stubs/start-servers.sh starts. Robolectric
 * makes a new Apps for each test in one process, so the Picasso singleton that the last one set is
 * cleared after each test.
 */
public abstract class AppFlow {

    /** The signed address of a test stream in the server's config (stubs/start-servers.sh). */
    static final String SIGNED_HLS = "http://127.0.0.1:8000/tok123/hls/index.m3u8?wmsAuthSign=server-signed";

    /**
     * Picasso refuses a second singleton, so the last test's one is cleared for the next Apps.
     */
    @After
    public void clearPicassoSingleton() throws ReflectiveOperationException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * Polls for up to 30 s. Each round sleeps 20 ms of real time for background threads, then
     * advances the main looper 20 ms for posted work.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail() throws, so the loop ends here.
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, not a silent exit.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Sends a request to the Parse server with the master key, as its operator does. */
    public static void sendToServer(String method, String path, String json) throws IOException {
        // The path is relative; parseServerUrl ends with "/".
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.parseServerUrl + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", ApiConfig.parseApplicationId);
        // The master key lets the request pass the class-level permissions it may change.
        connection.setRequestProperty("X-Parse-Master-Key", "footMasterKey");
        connection.setRequestProperty("Content-Type", "application/json");
        // Needed before writing a body. The body is sent when the response code is read.
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Any status but 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }

    /** The launcher loads the server's config and starts the catalogue. */
    public static ActivityController<MainActivity> startCatalogue() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // peek leaves the intent queued for the getNextStartedActivity call below.
        waitUntil("the catalogue started", () -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The catalogue gets the launcher's own intent.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** The catalogue, returned once it lists the playlists. */
    public static MainActivity openCatalogue() {
        MainActivity main = startCatalogue().get();
        // The last row's holder exists only once every playlist is bound.
        waitUntil("the playlists", () -> main.recyclerView.getAdapter() != null
                && main.recyclerView.findViewHolderForAdapterPosition(main.playlists.size() - 1) != null);
        return main;
    }

    public static String titleAt(MainActivity main, int position) {
        RecyclerView.ViewHolder holder = main.recyclerView.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.pl_txt)).getText().toString();
    }

    /** Taps the playlist of that title in the catalogue and opens the player screen it starts. */
    public static ActivityController<PlayerActivity2> openPlaylist(String title) {
        MainActivity main = openCatalogue();
        // openCatalogue waited for the last row, so every position here has a holder.
        for (int i = 0; i < main.recyclerView.getAdapter().getItemCount(); i++) {
            if (titleAt(main, i).equals(title)) {
                return openPlaylistAt(main, i);
            }
        }
        throw new AssertionError("no playlist " + title);
    }

    /** Taps the catalogue's row at the position and starts the player screen it opens. */
    public static ActivityController<PlayerActivity2> openPlaylistAt(MainActivity main, int position) {
        // The click starts the player synchronously, so its intent is already recorded.
        main.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        ActivityController<PlayerActivity2> controller =
                Robolectric.buildActivity(PlayerActivity2.class, player).setup();
        // The adapter is set only once the channel list has loaded.
        waitUntil("the channel list", () -> controller.get().channelAdapter != null);
        return controller;
    }
}
