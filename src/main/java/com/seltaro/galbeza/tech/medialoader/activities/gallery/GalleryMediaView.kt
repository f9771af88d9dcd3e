/*
 * Exposes the launched gallery item so the presenter can seed its starting position from it.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery

import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi

interface GalleryMediaView : ActivityNavigator {

    val galleryItem: GalleryItemUi?
}
