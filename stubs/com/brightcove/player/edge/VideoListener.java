// Stand-in for the video player SDK's catalog callback (the SDK is not served).
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;
import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
    }
}
