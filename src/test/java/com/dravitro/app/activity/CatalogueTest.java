package com.dravitro.app.activity;

import static com.dravitro.app.activity.AppFlow.openCatalogue;
import static com.dravitro.app.activity.AppFlow.sendToServer;
import static com.dravitro.app.activity.AppFlow.startCatalogue;
import static com.dravitro.app.activity.AppFlow.titleAt;
import static com.dravitro.app.activity.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import com.dravitro.app.config.ApiConfig;
import com.dravitro.app.manager.ConfigManager;
import com.dravitro.foot.app.loifs.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends AppFlow {

    /**
     * Read at construction. The field is static, so a change would outlive the test without the
     * restore below.
     */
    private final String linksUrl = ApiConfig.linksUrl;

    @After
    public void restoreLinksUrl() {
        ApiConfig.linksUrl = linksUrl;
    }

    @Test
    public void launcherOpensCatalogueOfPlaylistsNewestFirstWithCovers() {
        MainActivity main = openCatalogue();

        // The catalogue hides the launcher's bar once it opens.
        assertEquals(View.GONE, StartActivity.progressBar.getVisibility());
        // Both values must have come from the server's config.
        assertEquals(0, StartActivity.isAllowed);
        assertEquals(Collections.singletonList(SIGNED_HLS), StartActivity.streamUrls);
        assertFalse(MainActivity.loadingDialog.isShowing());
        // The server's four playlists, in the newest-first order the catalogue uses.
        List<String> titles = Arrays.asList("Football", "News", "Cinema", "Kids");
        assertEquals(titles.size(), main.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(titles.get(i), titleAt(main, i));
            ImageView cover = main.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.pl_cov);
            // Covers load asynchronously, so each row is awaited.
            waitUntil("cover " + i, () -> cover.getDrawable() != null);
        }
    }

    @Test
    public void tapOpensPlayerWithStreamTypeAndStoresPlaylist() {
        MainActivity main = openCatalogue();

        // Position 1 is "News", whose stream type is "1".
        main.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("typestre"));
        // The very object shown is stored, not a copy.
        assertSame(main.playlists.get(1), ConfigManager.getInstance().getConfig());
        assertEquals("News", ConfigManager.getInstance().getConfig().getTitle());
    }

    @Test
    public void theWakeLockIsReleasedWhenTheCatalogueCloses() {
        ActivityController<MainActivity> controller = startCatalogue();
        // The catalogue holds a wake lock while it runs.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        // Waits for the query to end before closing the catalogue.
        waitUntil("the playlists", () -> !MainActivity.loadingDialog.isShowing());

        controller.pause().stop().destroy();
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void aFailedPlaylistQueryClosesTheWaitDialog() throws IOException {
        // An empty "find" permission makes the client's playlist query fail.
        sendToServer("PUT", "schemas/Playlist", "{\"classLevelPermissions\":{\"find\":{}}}");
        try {
            MainActivity main = startCatalogue().get();
            waitUntil("the wait dialog closed", () -> !MainActivity.loadingDialog.isShowing());
            assertNull(main.recyclerView.getAdapter());
        } finally {
            // Restores open permissions so later tests can read playlists again.
            String everyone = "{\"*\":true}";
            sendToServer("PUT", "schemas/Playlist", "{\"classLevelPermissions\":{\"find\":" + everyone
                    + ",\"get\":" + everyone + ",\"count\":" + everyone + ",\"create\":" + everyone
                    + ",\"update\":" + everyone + ",\"delete\":" + everyone + ",\"addField\":" + everyone
                    + ",\"protectedFields\":{\"*\":[]}}}");
        }
    }

    @Test
    public void tokenIsTextAfterTokenOfTheSecondLinkOrNotoken() {
        openCatalogue();
        // The token is taken from the second link of the links file.
        assertEquals("tok123", MainActivity.token);

        // A links file without a token gives "Notoken".
        ApiConfig.linksUrl = "http://127.0.0.1:8000/links-notoken.json";
        openCatalogue();
        assertEquals("Notoken", MainActivity.token);
    }
}
