/*
 * Builds a state transform that puts the bought-together item into the home screen state: it holds
 * the presenter and the BoughtTogetherDataUi it was created with and rebuilds the item from them
 * each time it runs.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.addOrReplaceItem
import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import kotlin.jvm.internal.Lambda

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$loadBoughtTogether$3$1
// signature: kotlin.jvm.functions.Function1
internal class LoadBoughtTogetherStateUpdate(
    private val presenter: ProductHomePresenter,
    private val ui: BoughtTogetherDataUi,
) : Lambda<ProductHomeState>(1), Function1<ProductHomeState, ProductHomeState> {
    /**
     * Only items is passed to copy; the new list is the current items after addOrReplaceItem with
     * the item that forwardBuildBoughtTogether builds from the stored presenter and ui.
     */
    override fun invoke(state: ProductHomeState): ProductHomeState {
        return state.copy(
            items = state.items.addOrReplaceItem(
                ProductHomePresenter.forwardBuildBoughtTogether(
                    presenter,
                    ui
                )
            )
        )
    }
}
