/*
 * Builds the error state after a failed product load, keeping the throwable and whether the
 * product is unpublished.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import app.result.Result

private class ProductErrorReducer(
    private val throwable: Throwable,
    private val isUnpublishedProduct: Boolean,
) : (ProductHomeState) -> ProductHomeState {

    /**
     * A null exception message becomes an empty string through orEmpty, so Result.Error always
     * receives a non-null message.
     */
    override fun invoke(state: ProductHomeState): ProductHomeState =
        state.copy(
            apiState = Result.Error(
                message = throwable.message.orEmpty(),
                error = throwable,
            ),
            isUnpublished = isUnpublishedProduct,
        )
}
