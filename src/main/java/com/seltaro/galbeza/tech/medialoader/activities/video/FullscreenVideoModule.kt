/*
 * Hilt bindings for the activity component. They expose the hosting Activity as
 * FullscreenVideoActivity and build the presenter around the view. Neither provider is scoped, so
 * each injection gets a new presenter.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object FullscreenVideoModule {
    /**
     * Throws ClassCastException if the component's activity is any other type.
     */
    @Provides
    fun toFullscreenVideoActivity(activity: Activity): FullscreenVideoActivity = activity as FullscreenVideoActivity

    @Provides
    fun createPresenter(view: FullscreenVideoView): FullscreenVideoPresenter = FullscreenVideoPresenter(view)
}
