/*
 * Keeps in one place the creation of the store screen's presenter and detail search handler, and
 * the cast of a Fragment to StoreFragment, so callers wire these objects the same way each time.
 */
package com.seltaro.galbeza.store.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object StoreFragmentFactory {

    /**
     * Throws ClassCastException when the fragment is not a StoreFragment.
     */
    fun asStoreFragment(fragment: Fragment): StoreFragment = fragment as StoreFragment

    /**
     * The view goes into the presenter's v parameter, and the two handlers are kept as presenter
     * properties that onStart and onStop use.
     */
    fun createPresenter(
        view: StoreView,
        storeManager: StoreManager,
        storeSearchHandler: StoreSearchGeoHandler,
        storeDetailHandler: StoreDetailSearchHandler
    ): StoreFragmentPresenter = StoreFragmentPresenter(
        v = view,
        storeManager = storeManager,
        storeSearchHandler = storeSearchHandler,
        storeDetailHandler = storeDetailHandler
    )

    /**
     * The InStoreTracker is passed as inStoreStatusManager, along with the same StoreView and
     * managers.
     */
    fun createStoreDetailHandler(
        context: Context,
        storeManager: StoreManager,
        userManager: UserManager,
        environmentManager: EnvironmentManager,
        inStoreStatusManager: InStoreTracker,
        view: StoreView
    ): StoreDetailSearchHandler = StoreDetailSearchHandler(
        context = context,
        view = view,
        storeManager = storeManager,
        userManager = userManager,
        environmentManager = environmentManager,
        inStoreStatusManager = inStoreStatusManager
    )
}
