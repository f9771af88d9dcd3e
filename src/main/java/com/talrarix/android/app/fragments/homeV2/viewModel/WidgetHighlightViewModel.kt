/*
 * Exposes the home page highlight banner and builds its click and display analytics events. Both
 * events use the banner headline as campaign name, or an empty string when the headline is null,
 * under the ZONEMAXI category.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import androidx.lifecycle.ViewModel
import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource
import com.garleno.analytics.features.common.BannerCategoryType
import com.garleno.analytics.features.common.HomepageBannerClickEvent
import com.garleno.analytics.features.common.HomepageBannerDisplayEvent
import com.seltaro.galbeza.highlight.model.HighlightBannerUi
import kotlinx.coroutines.flow.StateFlow

class WidgetHighlightViewModel(
    coreWidgetOpeComRepository: HomeContentSource
) : ViewModel() {
    /**
     * Nullable, so collectors must handle the case where there is no banner.
     */
    val highlightBanner: StateFlow<HighlightBannerUi?> = coreWidgetOpeComRepository.getHighlightBanner()

    fun createBannerClickEvent(banner: HighlightBannerUi) = HomepageBannerClickEvent(
        campaignName = banner.headline.orEmpty(),
        categoryType = BannerCategoryType.ZONEMAXI
    )

    fun createBannerDisplayEvent(banner: HighlightBannerUi) =
        HomepageBannerDisplayEvent(
            campaignName = banner.headline.orEmpty(),
            categoryType = BannerCategoryType.ZONEMAXI
        )
}
