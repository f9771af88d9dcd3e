/*
 * Builds the main screen's presenter and casts a plain Activity to the production main activity.
 * The factory renames view to v and nomenclatureManager to mNomenclatureManager and passes each
 * argument by name. Callers therefore never depend on the order of MainPresenter's constructor
 * parameters.
 */
package com.talrarix.android.app.activities.main

import android.app.Activity
import android.content.Context
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.scanner.manager.ScanManager
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import forceupdate.ForceUpdateManager
import rating.RatingPrompt

internal object MainPresenterFactory
{
    // This is an unchecked cast. Any Activity that is not a MainProdActivity makes it throw
    // ClassCastException, so call it only from that activity.
    fun toMainActivity(activity: Activity) = activity as MainProdActivity

    // Unlike MainPresenter's constructor, geolocationManager comes before nomenclatureManager
    // here. Positional callers must follow this signature, not the presenter's.
    fun create(
        view: MainView,
        context: Context,
        userManager: UserManager,
        cartManager: CartManager,
        evaluateAppManager: RatingPrompt,
        deepLinkingManager: DeepLinkingManager,
        inStoreStatusManager: InStoreTracker,
        scanManager: ScanManager,
        airshipManager: AirshipManager,
        localDataManager: LocalDataManager,
        countryConfigManager: CountryConfigManager,
        forceUpdateManager: ForceUpdateManager,
        storeManager: StoreManager,
        geolocationManager: GeolocationManager,
        nomenclatureManager: NomenclatureManager,
    ) = MainPresenter(
        v = view,
        context = context,
        userManager = userManager,
        cartManager = cartManager,
        evaluateAppManager = evaluateAppManager,
        deepLinkingManager = deepLinkingManager,
        inStoreStatusManager = inStoreStatusManager,
        scanManager = scanManager,
        airshipManager = airshipManager,
        localDataManager = localDataManager,
        countryConfigManager = countryConfigManager,
        forceUpdateManager = forceUpdateManager,
        storeManager = storeManager,
        geolocationManager = geolocationManager,
        mNomenclatureManager = nomenclatureManager
    )
}
