/*
 * Marks the button of every bought-together item as added. This is the first step of
 * addBoughtTogetherToBasketWithDelay, and BoughtTogetherSecondStatusReducer reverts it after the
 * 2000 ms delay.
 */
package com.seltaro.galbeza.productpage.fragments.home

import app.di.DrawableResources
import app.di.StringResources
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

class BoughtTogetherFirstStatusReducer(private val presenter: ProductHomePresenter) : (ProductHomeState) -> ProductHomeState {
    override fun invoke(changeState: ProductHomeState): ProductHomeState {
        // The added status passes false as its third argument, while the reducers that restore the
        // button pass true. Items of other types and an empty list come through unchanged.
        val items = changeState.items.map {
            when(it){
                is ProductPageItem.BoughtTogetherItem -> it.copy(
                    buttonStatus = CmaLoaderButtonStatus.Normal(
                        DrawableResources.addedIcon,
                        presenter.hostContext.getString(StringResources.boughtTogetherAddedLabel),
                        false,
                    ),
                )

                else -> it
            }
        }
        return changeState.copy(items = items)
    }
}
