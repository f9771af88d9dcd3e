/*
 * Exposes home content as state flows: a banner list, plus a secondary operation and a highlight
 * banner that can each be null.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.highlight.model.HighlightBannerUi
import com.seltaro.galbeza.highlight.model.SecondaryComOperationUi
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import kotlinx.coroutines.flow.StateFlow

interface HomeContentSource {

    fun getHomeBanners(): StateFlow<List<HomeBannerUi>>

    fun getSecondaryOperation(): StateFlow<SecondaryComOperationUi?>

    fun getHighlightBanner(): StateFlow<HighlightBannerUi?>

}
