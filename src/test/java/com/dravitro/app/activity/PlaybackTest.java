package com.dravitro.app.activity;

import static com.dravitro.app.activity.ChannelListTest.playing;
import static com.dravitro.app.activity.ChannelListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravitro.app.config.ApiConfig;
import com.dravitro.app.dialog.NoConnectionDialog;
import com.dravitro.foot.app.loifs.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends AppFlow {

    /**
     * The config lives on the server across tests, so the in-app value is put back after each one.
     */
    @After
    public void playInTheApp() throws IOException {
        setServerIsAllowed(0);
    }

    /** Sets the app's isAllowed setting in the Parse server's config. */
    private static void setServerIsAllowed(int isAllowed) throws IOException {
        sendToServer("PUT", "config", "{\"params\":{\"isAllowed\":" + isAllowed + "}}");
    }

    /**
     * The player exists only once a link is playing.
     */
    private static PlayerActivity2 ready(ActivityController<PlayerActivity2> controller) {
        PlayerActivity2 activity = controller.get();
        waitUntil("ready", () -> activity.player != null && activity.player.getPlaybackState() == Player.STATE_READY);
        return activity;
    }

    @Test
    public void eachStreamTypePlaysItsLinkUntilReady() {
        // One playlist per stream type, with the path each is expected to play.
        String[][] playlists = {{"News", "dash/manifest.mpd"}, {"Cinema", "ss/Manifest"},
                {"Football", "hls/index.m3u8"}, {"Kids", "mp4/clip.mp4"}};
        for (String[] playlist : playlists) {
            // Cleared so the last loop's toasts don't satisfy this loop's checks.
            ShadowToast.reset();
            ActivityController<PlayerActivity2> controller = openPlaylist(playlist[0]);
            PlayerActivity2 activity = ready(controller);

            assertEquals("http://127.0.0.1:8000/tok123/" + playlist[1], playing(activity));
            assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
            // The test expects both unsupported-track toasts for every format.
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.error_unsupported_video)));
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.error_unsupported_audio)));
            TextView total = activity.findViewById(R.id.tv_player_end_time);
            // Each test clip lasts one or two seconds.
            waitUntil("the total time", () -> total.getText().toString().matches("00:0[12]"));
            // Closed so its player doesn't run on into the next playlist.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aLinkThatCannotBeReachedShowsTheNoConnectionDialog() {
        PlayerActivity2 activity = ready(openPlaylist("Football"));

        // Row 4's link can't be reached.
        row(activity, 4).findViewById(R.id.Link1).performClick();

        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() instanceof NoConnectionDialog);
        assertEquals(activity.getString(R.string.chnotwork),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void anEndedStreamRestartsItsLinkAndReleasesTheEndedPlayer() {
        ActivityController<PlayerActivity2> football = openPlaylist("Football");
        // A channel far down Football. Kids has fewer, so a restart there must not reuse this
        // position.
        row(football.get(), 3).findViewById(R.id.Link1).performClick();
        waitUntil("Sport Two on air", () -> football.get().on_air.getText().toString().equals("Sport Two"));
        football.pause().stop().destroy();

        // Another playlist, with fewer channels than the one where a channel was chosen
        PlayerActivity2 activity = ready(openPlaylist("Kids"));
        SimpleExoPlayer first = activity.player;

        // When the clip ends, a new player replaces the first.
        waitUntil("restarted", () -> activity.player != first && activity.player.getPlaybackState() == Player.STATE_READY);
        // The ended player is released, which leaves it idle.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        assertEquals("http://127.0.0.1:8000/tok123/mp4/clip.mp4", playing(activity));
        // The new player plays the same address as the ended one.
        assertEquals(playing(activity), first.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void aChannelListThatCannotBeHadShowsAnEmptyList() {
        MainActivity main = openCatalogue();
        // A local change only, never saved, so the fetch for the missing list fails.
        main.playlists.get(0).put("playlistUrl", "http://127.0.0.1:8000/playlists/missing.m3u");
        ActivityController<PlayerActivity2> controller = openPlaylistAt(main, 0);
        PlayerActivity2 activity = controller.get();
        assertEquals(0, activity.channelAdapter.getItemCount());
        assertFalse(activity.progressDialog.isShowing());
        // Stopping and restarting with an empty list must not throw.
        controller.pause().stop().restart().resume();
    }

    @Test
    public void settingsOpensTrackSelectionAndFullscreenMovesThePlayerAndBack() {
        PlayerActivity2 activity = ready(openPlaylist("Football"));
        View playerView = activity.findViewById(R.id.player_view);
        View frame = activity.findViewById(R.id.frame_layout_main);

        playerView.findViewById(R.id.img_setting).performClick();
        Dialog tracks = ShadowDialog.getLatestDialog();
        assertTrue(tracks.isShowing());
        tracks.dismiss();

        // Fullscreen moves the player view into a dialog and turns to landscape. A second tap puts
        // it back in portrait.
        playerView.findViewById(R.id.img_full_screen_enter_exit).performClick();
        Dialog fullscreen = ShadowDialog.getLatestDialog();
        assertTrue(fullscreen.isShowing());
        assertNotSame(frame, playerView.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        playerView.findViewById(R.id.img_full_screen_enter_exit).performClick();
        assertEquals(frame, playerView.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        playerView.findViewById(R.id.img_full_screen_enter_exit).performClick();
        // Back in the fullscreen dialog also returns the view to its frame.
        fullscreen.onBackPressed();
        assertEquals(frame, playerView.getParent());
    }

    @Test
    public void externalPlayerIsOfferedFromTheStoreOrSentTheStream() throws IOException {
        // Set before the launcher runs, because isAllowed is read only there.
        setServerIsAllowed(1);
        PlayerActivity2 activity = openPlaylist("Football").get();
        // No player yet: the settings button does nothing
        activity.findViewById(R.id.img_setting).performClick();
        row(activity, 2).findViewById(R.id.Link1).performClick();
        // The player app isn't installed, so the store is offered.
        waitUntil("the store dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog store = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.Cancel), store.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(activity.getString(R.string.DownS), store.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        store.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the store", () -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + ApiConfig.playerPackage, market.getDataString());

        PackageInfo playerApp = new PackageInfo();
        playerApp.packageName = ApiConfig.playerPackage;
        // Once it is installed, the stream is sent to it instead.
        shadowOf(activity.getPackageManager()).installPackage(playerApp);
        row(activity, 2).findViewById(R.id.Link1).performClick();
        waitUntil("the stream sent", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ApiConfig.playerPackage, send.getComponent().getPackageName());
        // The test expects 3 as this row's stream type.
        assertEquals(3, send.getIntExtra("typestreaming", 0));
        assertEquals("http://127.0.0.1:8000/tok123/hls/index.m3u8", send.getStringExtra("url"));
        // The user agent from the channel's #EXTINF line.
        assertEquals("FootPlayer/2.0 (Linux, Android)", send.getStringExtra("useragent"));

        // The test expects row 5 to be sent the server-signed address from the config's
        // streamUrls.
        row(activity, 5).findViewById(R.id.Link1).performClick();
        waitUntil("the signed stream sent", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SIGNED_HLS, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void savedStateKeepsPositionAndTrackParametersAndStopReleasesThePlayerUntilRestart() {
        ActivityController<PlayerActivity2> controller = openPlaylist("Football");
        PlayerActivity2 activity = ready(controller);
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) activity.player.getTrackSelector();
        // A non-default parameter, so its survival can be checked.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSize(320, 240));
        // A position above zero, so the saved one is meaningful.
        waitUntil("playing on", () -> activity.player.getContentPosition() > 0);

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        controller.pause().stop();
        // Stopping releases the player and clears the field.
        assertNull(activity.player);
        controller.restart().resume();
        waitUntil("playing again", () -> activity.player != null && activity.player.getPlaybackState() == Player.STATE_READY);
        assertEquals("http://127.0.0.1:8000/tok123/hls/index.m3u8", playing(activity));

        Bundle again = new Bundle();
        // A new activity created from the saved state must save the same position and parameters.
        Robolectric.buildActivity(PlayerActivity2.class, activity.getIntent()).create(saved).saveInstanceState(again);
        assertTrue(saved.getLong("position") > 0);
        assertEquals(saved.getLong("position"), again.getLong("position"));
        DefaultTrackSelector.Parameters parameters = again.getParcelable("track_selector_parameters");
        assertEquals(320, parameters.maxVideoWidth);
    }
}
