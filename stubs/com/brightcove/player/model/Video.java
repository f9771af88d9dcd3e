// Stand-in for the video player SDK's video description (the SDK is not served): id, source url and
// duration in milliseconds.
package com.brightcove.player.model;

public class Video {
    private final String id;
    private final String url;
    private final long duration;

    public Video(String id, String url, long duration) {
        this.id = id;
        this.url = url;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
