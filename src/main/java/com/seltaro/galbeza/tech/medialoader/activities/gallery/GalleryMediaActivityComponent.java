/*
 * Contract that Hilt_GalleryMediaActivity.inject casts its component to before injecting.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery;

public interface GalleryMediaActivityComponent {
    void injectGalleryMediaActivity(GalleryMediaActivity activity);
}
