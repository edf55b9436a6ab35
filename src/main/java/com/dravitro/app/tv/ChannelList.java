package com.dravitro.app.tv;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of a playlist. getGroups() holds every parsed channel and never changes;
 * getChannels() is the list on show, which a search replaces.
 */
public class ChannelList {

    private final List<ChannelGroup> groups;
    private List<ChannelGroup> channels;

    public ChannelList() {
        // An empty playlist, with both lists empty.
        this(new ArrayList<ChannelGroup>());
    }

    public ChannelList(List<ChannelGroup> groups) {
        // Both start as the same list, so the unfiltered view shows every channel.
        this.groups = groups;
        this.channels = groups;
    }

    public List<ChannelGroup> getGroups() {
        return groups;
    }

    public List<ChannelGroup> getChannels() {
        return channels;
    }

    /**
     * Only the shown list changes. getGroups() keeps every channel, so clearing a search can
     * restore them.
     */
    public void setChannels(List<ChannelGroup> channels) {
        this.channels = channels;
    }
}
