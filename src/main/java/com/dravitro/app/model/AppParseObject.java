package com.dravitro.app.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseQuery;

/**
 * A playlist of the catalogue, stored in the Parse class "Playlist".
 */
@ParseClassName("Playlist")
public class AppParseObject extends ParseObject {

    /**
     * Typed to this subclass. The subclass must be registered with Parse before queries return it.
     */
    public static ParseQuery<AppParseObject> getQuery() {
        return ParseQuery.getQuery(AppParseObject.class);
    }

    /**
     * Each getter returns null when the field is unset.
     */
    public String getTitle() {
        return getString("title");
    }

    public String getCoverUrl() {
        return getString("coverUrl");
    }

    public String getStreamType() {
        return getString("streamType");
    }

    public String getPlaylistUrl() {
        return getString("playlistUrl");
    }
}
