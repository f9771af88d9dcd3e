/*
 * Passes its six constructor arguments, unchanged and in the same order, to StoreDetailHandler and
 * declares no members, so it behaves exactly like that base class. StoreDetailSearchHandler in
 * this package has the same shape.
 */
package com.seltaro.galbeza.store.search

import android.content.Context
import app.base.ui.BaseNavigator
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.fragment.detail.StoreDetailHandler
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager

class SearchStoreDetailHandler(
    context: Context,
    view: BaseNavigator,
    storeManager: StoreManager,
    userManager: UserManager,
    environmentManager: EnvironmentManager,
    inStoreStatusManager: InStoreTracker
) : StoreDetailHandler(
    context, view, storeManager, userManager, environmentManager, inStoreStatusManager
)
