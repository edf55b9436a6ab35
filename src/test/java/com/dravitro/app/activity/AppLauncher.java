package com.dravitro.app.activity;

import com.dravitro.app.model.AppParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: StartActivity under Robolectric against the stubs/ servers, then
 * prints what the catalogue shows. Run by the README's command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends AppFlow {

    @Test
    public void launch() {
        // Asserts nothing: it passes whenever the catalogue loads, and prints what it got.
        MainActivity main = openCatalogue();
        // The token comes from the links file that linksUrl points at.
        System.out.println("Catalogue (token " + MainActivity.token + "):");
        for (AppParseObject playlist : main.playlists) {
            System.out.println("  " + playlist.getTitle() + "  type " + playlist.getStreamType()
                    + "  cover " + playlist.getCoverUrl() + "  channels " + playlist.getPlaylistUrl());
        }
    }
}
