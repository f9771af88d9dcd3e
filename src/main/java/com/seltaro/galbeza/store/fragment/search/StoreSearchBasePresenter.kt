/*
 * Base presenter for store search screens. It holds a publicly reachable StoreSearchHandler and
 * starts each presenter from a default-constructed StoreSearchState, while subclasses add the
 * view-specific wiring.
 */
package com.seltaro.galbeza.store.fragment.search

import com.seltaro.galbeza.store.search.StoreSearchHandler
import com.seltaro.galbeza.store.search.StoreSearchState
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

open class StoreSearchBasePresenter(
    v: StoreSearchNavigator,
    val storeSearchHandler: StoreSearchHandler
) : StatefulPresenter<StoreSearchNavigator, StoreSearchState>(v) {

    override fun initialState(): StoreSearchState {
        return StoreSearchState()
    }
}
