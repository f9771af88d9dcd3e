/*
 * Suspends while asking whether to switch to a store, returning the chosen button as an Int.
 */
package com.seltaro.galbeza.scanner

import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.store.model.Store

interface SwitchStoreView : ActivityNavigator {
    suspend fun showSwitchStoreDialog(store: Store): Int
}
