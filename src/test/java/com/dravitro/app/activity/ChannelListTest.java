package com.dravitro.app.activity;

import static com.dravitro.app.activity.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.app.config.ApiConfig;
import com.dravitro.foot.app.loifs.R;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest extends AppFlow {

    /**
     * The first Football link, with the token in its path.
     */
    private static final String HLS = "http://127.0.0.1:8000/tok123/hls/index.m3u8";

    static View row(PlayerActivity2 activity, int position) {
        // Waits until the row is bound; nothing scrolls to it.
        waitUntil("row " + position, () -> activity.show_tvs.findViewHolderForAdapterPosition(position) != null);
        return activity.show_tvs.findViewHolderForAdapterPosition(position).itemView;
    }

    static String playing(PlayerActivity2 activity) {
        // The address of the item the player holds now.
        return activity.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void openingAPlaylistListsItsChannelsAndPlaysTheFirstLinkWithTheToken() {
        PlayerActivity2 activity = openPlaylist("Football").get();

        // The Football playlist has six channels.
        assertEquals(6, activity.show_tvs.getAdapter().getItemCount());
        assertEquals("Stadium HD", ((TextView) row(activity, 2).findViewById(R.id.txt_name)).getText().toString());
        // on_air names the channel that is playing.
        assertEquals("Match Channel 1", activity.on_air.getText().toString());
        assertEquals(HLS, playing(activity));
        waitUntil("ready", () -> activity.player.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void aTapShowsAndHidesTheLinksAndLinkFlagOneHidesLink1() {
        PlayerActivity2 activity = openPlaylist("Football").get();
        View first = row(activity, 0);

        first.performClick();
        waitUntil("links shown", () -> row(activity, 0).findViewById(R.id.sub_item).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.Link1).getVisibility());
        row(activity, 0).performClick();
        waitUntil("links hidden", () -> row(activity, 0).findViewById(R.id.sub_item).getVisibility() == View.GONE);

        row(activity, 1).performClick();
        waitUntil("links shown", () -> row(activity, 1).findViewById(R.id.sub_item).getVisibility() == View.VISIBLE);
        // INVISIBLE, not GONE: the hidden Link1 keeps its space.
        assertEquals(View.INVISIBLE, row(activity, 1).findViewById(R.id.Link1).getVisibility());
    }

    @Test
    public void searchFiltersByNameAndLink1PlaysTheChannelItSitsIn() {
        PlayerActivity2 activity = openPlaylist("Football").get();
        RecyclerView.Adapter<?> adapter = activity.show_tvs.getAdapter();
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.app_bar_search).getActionView();

        // Matching ignores case: "SPORT" finds "Sport Two" and "Offline Sport".
        search.setQuery("SPORT", false);
        waitUntil("filtered", () -> adapter.getItemCount() == 2);
        assertEquals("Offline Sport", ((TextView) row(activity, 1).findViewById(R.id.txt_name)).getText().toString());
        // Row 0 of the filtered list plays its own channel, "Sport Two", not the first channel
        // overall.
        row(activity, 0).findViewById(R.id.Link1).performClick();
        waitUntil("Sport Two on air", () -> activity.on_air.getText().toString().equals("Sport Two"));
        assertEquals(HLS, playing(activity));

        // An empty query brings back all six from getGroups().
        search.setQuery("", false);
        waitUntil("all restored", () -> adapter.getItemCount() == 6);
    }

    @Test
    public void shareSendsTheDownloadTextAndShareLinkThroughAChooser() {
        PlayerActivity2 activity = openPlaylist("Football").get();

        row(activity, 0).findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The Download text is followed by the share link with nothing between.
        assertEquals(activity.getString(R.string.Download) + ApiConfig.shareLink, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
