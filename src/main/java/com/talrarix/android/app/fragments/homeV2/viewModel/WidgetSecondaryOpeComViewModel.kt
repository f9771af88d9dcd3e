/*
 * Supplies the home widget's secondary commercial operation, turns a banner's redirection id into
 * a navigation destination, and builds the banner's analytics events. The StateFlow is taken
 * straight from the content source, so this ViewModel keeps no state of its own. getRedirect loads
 * the category node, picks a destination from the node's type, and passes it to the caller's
 * navigate callback.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.data.HomeContentSource
import com.garleno.analytics.features.common.BannerCategoryType
import com.garleno.analytics.features.common.HomepageBannerClickEvent
import com.garleno.analytics.features.common.HomepageBannerDisplayEvent
import com.seltaro.galbeza.highlight.model.SecondaryComOperationUi
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await

class WidgetSecondaryOpeComViewModel(
    coreWidgetOpeComRepository: HomeContentSource,
    private val nodeManager: NodeRepository
) : ViewModel() {

    /**
     * Read once at construction; the content source owns and updates the flow's value, which is
     * null when no operation is available.
     */
    val secondaryComOperations: StateFlow<SecondaryComOperationUi?> = coreWidgetOpeComRepository.getSecondaryOperation()


    fun getRedirect(
        redirectionId: String,
        navigate: (NavDirections) -> Unit
    ) {
        // Runs in viewModelScope on Main, so the callback runs on the main thread and the work is
        // tied to the ViewModel's lifetime.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // await suspends until the Rx source emits, and any error it signals is thrown
                // here and handled by the catch, so navigate is skipped.
                val node = nodeManager.getCategoryById(redirectionId).await()
                // Only "node" passes the node's label. Any other type, such as "promo", opens a
                // webview with node.url and node.label.
                val navDirections = when (node.type) {
                    "clearance" -> HomeNavDirections.Actions.toNomenclature(
                        NomenclatureUi(id = redirectionId, type = WhichElement.CLEARANCE)
                    )

                    "node" -> HomeNavDirections.Actions.toNomenclature(
                        NomenclatureUi(
                            id = redirectionId,
                            label = node.label,
                            type = WhichElement.NODE
                        )
                    )

                    "category" -> HomeNavDirections.Actions.toNomenclature(
                        NomenclatureUi(
                            id = redirectionId,
                            type = WhichElement.CATEGORY
                        )
                    )

                    else -> HomeNavDirections.Actions.toWebview(node.url, node.label)
                }
                navigate(navDirections)
            } catch (throwable: Throwable) {
                // Failures are only logged, so the caller gets no navigation and no error signal.
                Log.e(logTag(), "Category fetch error", throwable)
            }
        }
    }

    /**
     * A null headline becomes an empty campaign name, and both events share the same zone
     * category.
     */
    fun toBannerClickEvent(banner: SecondaryComOperationUi) = HomepageBannerClickEvent(
        campaignName = banner.headline ?: "",
        categoryType = BannerCategoryType.SECONDARYZONE
    )

    fun toBannerDisplayEvent(banner: SecondaryComOperationUi) = HomepageBannerDisplayEvent(
        campaignName = banner.headline ?: "",
        categoryType = BannerCategoryType.SECONDARYZONE
    )
}
