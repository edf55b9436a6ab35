/*
 * Tests feed an M3U playlist, held in memory as UTF-8 bytes, through ChannelParser and check the
 * returned channels: attributes read from #EXTINF lines, links split at bars, and skipped lines.
 */
package com.dravitro.app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravitro.app.tv.ChannelGroup;
import com.dravitro.app.tv.ChannelList;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class ChannelParserTest {

    private static List<ChannelGroup> parse(String body) throws FileNotFoundException {
        ChannelList list = new ChannelParser().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        // Every test runs this check, so any parse whose groups and channels differ fails.
        assertEquals(list.getGroups(), list.getChannels());
        return list.getGroups();
    }

    @Test
    public void readsNameUserAgentAndLinkFlagFromTheAttributes() throws FileNotFoundException {
        List<ChannelGroup> channels = parse("#EXTM3U\n"
                + "#EXTINF:-1 tvg-name=\"A, B\" user-agent=\"Agent/1.0 (X, Y)\" link-flag=\"1\",Sport, One\n"
                + "http://host/a.m3u8\n"
                + "#EXTINF:-1,Plain\n"
                + "http://host/b.m3u8\n");

        assertEquals(2, channels.size());
        // Commas inside quoted values don't end the attributes; the name is all text after the
        // first unquoted comma.
        assertEquals("Sport, One", channels.get(0).getName());
        assertEquals("Agent/1.0 (X, Y)", channels.get(0).getUserAgent());
        assertEquals("1", channels.get(0).getLinkFlag());
        assertEquals("Plain", channels.get(1).getName());
        assertNull(channels.get(1).getUserAgent());
        // A missing link-flag defaults to "0", while a missing user-agent stays null.
        assertEquals("0", channels.get(1).getLinkFlag());
    }

    @Test
    public void eachFollowingLineIsALinkSplitAtBarWhileHashLinesAndBlanksAreSkipped() throws FileNotFoundException {
        List<ChannelGroup> channels = parse("#EXTM3U\n"
                + "#EXTINF:-1,Two Links\n"
                + "#EXTVLCOPT:http-user-agent=X\n"
                + "http://host/1.m3u8|User-Agent=X|Referer=http://host/\n"
                + "\n"
                + "  http://host/2.mp4  \n"
                + "#EXTINF:-1,No Links\n");

        // The #EXTVLCOPT and blank lines add no link; the padded second link is trimmed and,
        // having no bar, is a one-item list.
        assertEquals(Arrays.asList(
                Arrays.asList("http://host/1.m3u8", "User-Agent=X", "Referer=http://host/"),
                Arrays.asList("http://host/2.mp4")), channels.get(0).getLinks());
        // A channel with no link lines is still kept.
        assertTrue(channels.get(1).getLinks().isEmpty());
    }

    @Test
    public void anEmptyBodyGivesNoChannels() throws FileNotFoundException {
        assertTrue(parse("").isEmpty());
        // A link before any #EXTINF belongs to no channel and is dropped.
        assertTrue(parse("#EXTM3U\nhttp://host/orphan.m3u8\n").isEmpty());
    }
}
