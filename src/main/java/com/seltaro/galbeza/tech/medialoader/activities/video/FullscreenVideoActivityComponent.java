/*
 * Contract that Hilt_FullscreenVideoActivity.inject casts its component to before injecting.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video;

public interface FullscreenVideoActivityComponent {
    void injectFullscreenVideoActivity(FullscreenVideoActivity activity);
}
