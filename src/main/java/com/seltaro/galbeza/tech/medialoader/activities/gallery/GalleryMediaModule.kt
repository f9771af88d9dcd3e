/*
 * Hilt providers for the gallery. The activity component's Activity is cast to
 * GalleryMediaActivity, and the presenter is built from a GalleryMediaView.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
object GalleryMediaModule {

    @Provides
    fun asGalleryMediaActivity(activity: Activity) = activity as GalleryMediaActivity

    @Provides
    fun createPresenter(v: GalleryMediaView) = GalleryMediaPresenter(v)
}
