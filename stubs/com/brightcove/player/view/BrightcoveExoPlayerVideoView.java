// Stand-in for the video player SDK's video view (the SDK and its playback engine are not served):
// an empty frame that keeps the play state and position of the added video and emits the
// matching events; no frame is decoded.
package com.brightcove.player.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

/**
 * Playback is simulated by the clock rather than read from a player as in the real view: position
 * is the stored offset plus uptime since start, capped at the duration. Reaching the end only
 * makes isPlaying false; no event is emitted.
 */
public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final BrightcoveMediaController mediaController;
    private Video video;
    private long position;
    private long startedAt = -1;

    public BrightcoveExoPlayerVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View controlBar = new View(context);
        addView(controlBar);
        mediaController = new BrightcoveMediaController(controlBar);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void add(Video video) {
        this.video = video;
        position = 0;
        startedAt = -1;
        eventEmitter.emit("didSetVideo");
    }

    public long getDurationLong() {
        return video == null ? 0 : video.getDuration();
    }

    public long getCurrentPositionLong() {
        long current = startedAt < 0 ? position : position + SystemClock.uptimeMillis() - startedAt;
        return Math.min(current, getDurationLong());
    }

    public boolean isPlaying() {
        return startedAt >= 0 && getCurrentPositionLong() < getDurationLong();
    }

    public void start() {
        if (video != null && startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            eventEmitter.emit("play");
        }
    }

    public void pause() {
        if (startedAt >= 0) {
            position = getCurrentPositionLong();
            startedAt = -1;
            eventEmitter.emit("pause");
        }
    }

    public void seekTo(long positionMs) {
        boolean playing = startedAt >= 0;
        position = Math.max(0, Math.min(positionMs, getDurationLong()));
        startedAt = playing ? SystemClock.uptimeMillis() : -1;
        eventEmitter.emit("seekTo");
    }
}
