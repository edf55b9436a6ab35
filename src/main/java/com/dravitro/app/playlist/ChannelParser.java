package com.dravitro.app.playlist;

import com.dravitro.app.tv.ChannelGroup;
import com.dravitro.app.tv.ChannelList;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an M3U playlist. Each #EXTINF line starts a channel: its name is the text after the comma
 * that ends the attribute list, its user agent the user-agent="…" attribute and its link flag the
 * link-flag="…" attribute ("0" when absent). Each following line that is neither blank nor a #
 * line is one of its links, split at "|" with the URL first.
 */
public class ChannelParser {

    /**
     * Matches name="value": a name of word characters and hyphens, and a value with no quote
     * inside.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public ChannelList parse(InputStream inputStream) throws FileNotFoundException {
        List<ChannelGroup> channels = new ArrayList<>();
        ChannelGroup channel = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming lets lines with surrounding spaces still match "#EXTINF:" and "#".
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    channel = parseInfo(line);
                    // Added at once, so a channel with no links still counts.
                    channels.add(channel);
                } else if (!line.isEmpty() && !line.startsWith("#") && channel != null) {
                    // The pipe is escaped because split takes a regex; "url|extra" gives ["url",
                    // "extra"]. The ArrayList copy makes the link list growable, which
                    // Arrays.asList's list is not.
                    channel.getLinks().add(new ArrayList<>(Arrays.asList(line.split("\\|"))));
                }
            }
        } catch (IOException e) {
            // On a read error the channels read so far are still returned.
            e.printStackTrace();
        }
        return new ChannelList(channels);
    }

    private ChannelGroup parseInfo(String line) {
        String userAgent = null;
        String linkFlag = "0";
        Matcher matcher = ATTRIBUTE.matcher(line);
        int end = 0;
        while (matcher.find()) {
            // The last attribute's end is kept, so a comma inside a quoted value isn't taken as
            // the name's. '#EXTINF:-1 g="A, B",Name' gives "Name".
            end = matcher.end();
            if (matcher.group(1).equals("user-agent")) {
                userAgent = matcher.group(2);
            } else if (matcher.group(1).equals("link-flag")) {
                // If an attribute appears twice, the later value wins.
                linkFlag = matcher.group(2);
            }
        }
        int comma = line.indexOf(',', end);
        // With no comma after the attributes the name is empty.
        String name = comma < 0 ? "" : line.substring(comma + 1).trim();
        return new ChannelGroup(name, userAgent, linkFlag);
    }
}
