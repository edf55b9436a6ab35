package com.dravitro.app.tv;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of a playlist: its name, its links (each a list whose first item is the URL), the user
 * agent its links are requested with, and whether its links row is open.
 */
public class ChannelGroup {

    private final String name;
    private final String userAgent;
    private final String linkFlag;
    /**
     * The parser appends to this list through getLinks(). No copy is made.
     */
    private final List<List<String>> links = new ArrayList<>();
    /**
     * Starts false, so every links row begins closed.
     */
    private boolean expanded;

    public ChannelGroup(String name, String userAgent, String linkFlag) {
        this.name = name;
        this.userAgent = userAgent;
        this.linkFlag = linkFlag;
    }

    public String getName() {
        return name;
    }

    public List<List<String>> getLinks() {
        return links;
    }

    /**
     * Null when the #EXTINF line has no user-agent attribute.
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * "0" when the #EXTINF line has no link-flag attribute.
     */
    public String getLinkFlag() {
        return linkFlag;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
