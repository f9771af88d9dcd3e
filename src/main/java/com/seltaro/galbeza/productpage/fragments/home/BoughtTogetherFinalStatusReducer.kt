/*
 * Resets the button of every bought-together item to its normal status, with the bought-together
 * add icon and label. The rest of the state is left as it was.
 */
package com.seltaro.galbeza.productpage.fragments.home

import app.di.DrawableResources
import app.di.StringResources
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

class BoughtTogetherFinalStatusReducer(private val presenter: ProductHomePresenter) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        // map keeps the list's size and order. Only BoughtTogetherItem entries are copied with the
        // new status, and other items pass through as the same objects. An empty list gives an
        // empty list, and the state is otherwise just copied.
        val items = changeState.items.map {
            when(it){
                is ProductPageItem.BoughtTogetherItem -> it.copy(
                    buttonStatus = CmaLoaderButtonStatus.Normal(
                        DrawableResources.boughtTogetherAddIcon,
                        presenter.hostContext.getString(StringResources.boughtTogetherAddLabel),
                        true,
                    ),
                )

                else -> it
            }
        }
        return changeState.copy(items = items)
    }
}
