package com.dravitro.app.manager;

import com.dravitro.app.model.AppParseObject;

/**
 * Holds the playlist that the catalogue opened, for the player screen.
 */
public class ConfigManager {

    /**
     * Created eagerly, one per process.
     */
    private static final ConfigManager instance = new ConfigManager();
    private AppParseObject currentPlaylist;

    public static ConfigManager getInstance() {
        return instance;
    }

    public void setCurrentPlaylist(AppParseObject playlist) {
        currentPlaylist = playlist;
    }

    /**
     * Null until a playlist is tapped; holds the last one set.
     */
    public AppParseObject getConfig() {
        return currentPlaylist;
    }
}
