/*
 * Injectable subclass of StoreSearchHandler that passes the context, store manager and geolocation
 * manager to its constructor and adds nothing else.
 */
package com.seltaro.galbeza.store.search

import android.content.Context
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import javax.inject.Inject

class StoreSearchGeoHandler @Inject constructor(
        context: Context,
        storeManager: StoreManager,
        geolocationManager: GeolocationManager
) : StoreSearchHandler(context, storeManager, geolocationManager)
