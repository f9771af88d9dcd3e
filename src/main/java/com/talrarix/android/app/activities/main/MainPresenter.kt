/*
 * Wires the main screen's presenter to the managers it needs. MainPresenter passes every
 * dependency it receives, by name, to MainActivityPresenter and adds no members of its own, so all
 * the main screen's behaviour lives in that base class.
 */
package com.talrarix.android.app.activities.main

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

/**
 * The constructor lists countryConfigManager and mNomenclatureManager in a different order from
 * the superclass call. Because every argument is named, the order does not matter, but a rename on
 * either side must be matched here.
 */
internal class MainPresenter(
    v: MainView,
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
    mNomenclatureManager: NomenclatureManager,
    geolocationManager: GeolocationManager
) : MainActivityPresenter<MainView>(
    v = v,
    context = context,
    userManager = userManager,
    cartManager = cartManager,
    evaluateAppManager = evaluateAppManager,
    deepLinkingManager = deepLinkingManager,
    inStoreStatusManager = inStoreStatusManager,
    scanManager = scanManager,
    airshipManager = airshipManager,
    localDataManager = localDataManager,
    forceUpdateManager = forceUpdateManager,
    storeManager = storeManager,
    countryConfigManager = countryConfigManager,
    geolocationManager = geolocationManager,
    mNomenclatureManager = mNomenclatureManager
)
