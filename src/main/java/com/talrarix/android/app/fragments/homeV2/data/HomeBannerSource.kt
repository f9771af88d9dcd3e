/*
 * Exposes the current home banner list as an observable state flow.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import kotlinx.coroutines.flow.StateFlow

interface HomeBannerSource {
    fun getBanners(): StateFlow<List<HomeBannerUi>>
}
