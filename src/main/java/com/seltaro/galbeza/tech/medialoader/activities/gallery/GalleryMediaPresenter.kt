/*
 * Keeps the gallery's current page and starts from an empty GalleryComposeState.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery

import com.seltaro.galbeza.tech.medialoader.activities.gallery.compose.GalleryComposeState
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class GalleryMediaPresenter(v: GalleryMediaView) :
    StatefulPresenter<GalleryMediaView, GalleryComposeState>(v) {

    /**
     * Seeded once, when the presenter is built, from the clicked position of the view's item. It
     * falls back to 0 if the view or item is missing, and the activity overwrites it on every page
     * change.
     */
    var position: Int = view?.galleryItem?.positionClicked ?: 0

    override fun initialState(): GalleryComposeState {
        return GalleryComposeState()
    }
}
