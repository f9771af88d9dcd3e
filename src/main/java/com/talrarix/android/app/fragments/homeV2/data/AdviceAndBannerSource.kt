/*
 * Declares three StateFlow streams for the home screen: top and bottom banner blocks, which may
 * hold null, and a list of advice card UI models.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView
import kotlinx.coroutines.flow.StateFlow

interface AdviceAndBannerSource {
    fun loadTopBanner(): StateFlow<BannerBlock?>
    fun loadBottomBanner(): StateFlow<BannerBlock?>
    fun loadAdviceCards(): StateFlow<List<AdviceCardWidgetView.Companion.AdviceCardUi>>
}
