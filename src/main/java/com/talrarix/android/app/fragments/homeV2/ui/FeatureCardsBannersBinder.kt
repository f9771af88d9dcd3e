/*
 * Binds the current feature-card banners into the container; readFeatureCards receives the Compose
 * state itself, whose list may be null.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import androidx.compose.runtime.State
import com.seltaro.galbeza.tech.medialoader.views.HomeBannerContainerRecycler
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi

internal class FeatureCardsBannersBinder(
    private val banners: State<List<HomeBannerUi>?>
) : Function1<HomeBannerContainerRecycler, Unit> {
    override operator fun invoke(container: HomeBannerContainerRecycler) {
        container.bind(readFeatureCards(banners))
    }
}
