// Stand-in for the video player SDK's media controller (the SDK is not served): holds the control bar view.
package com.brightcove.player.view;

import android.view.View;

public class BrightcoveMediaController {
    private final View controlBar;

    public BrightcoveMediaController(View controlBar) {
        this.controlBar = controlBar;
    }

    public View getBrightcoveControlBar() {
        return controlBar;
    }
}
