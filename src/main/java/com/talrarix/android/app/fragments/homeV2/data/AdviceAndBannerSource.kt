package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.tech.medialoader.views.AdviceCardWidgetView
import kotlinx.coroutines.flow.d1_2

interface AdviceAndBannerSource {
    /**
     * Banner loads may yield null, so callers must handle an absent block.
     */
    fun loadTopBanner(): d1_2<BannerBlock?>
    fun loadBottomBanner(): d1_2<BannerBlock?>
    fun loadAdviceCards(): d1_2<List<AdviceCardWidgetView.Companion.AdviceCardUi>>
}
