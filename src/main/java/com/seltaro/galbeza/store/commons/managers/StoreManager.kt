package com.seltaro.galbeza.store.commons.managers

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Availability
import com.seltaro.galbeza.store.model.Banner
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.ContactUs
import com.seltaro.galbeza.store.model.EventsBanners
import com.seltaro.galbeza.store.model.OpeningStatus
import com.seltaro.galbeza.store.model.PagedResponse
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreSearchContextFeature
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Manager of the home store settings.
 */
interface StoreManager  {

    /**
     * Get currents store information
     */
    fun getCurrentStore(): Store?

    fun getSelectedStoreId(): String?

    /**
     * Callers must not assume a non-null list; the emitted list type is nullable.
     */
    fun getStoresByZipCode(zipCode: String): Single<List<Store>>

    fun getEventsBanners(): Single<EventsBanners>

    fun refreshStore(store: Store): Single<Store>

    /**
     * Suspends instead of returning a stream; null when no store could be fetched for the given
     * id.
     */
    suspend fun fetchStore(storeId: String?): Store?

    fun updateStoreContext(store: Store, zipCode: String?, latLng: LatLng?)

    fun selectStore(store: Store)

    fun clearStoreContext()

    fun observeStoreContext(): Observable<StoreLookupResult>

    fun searchCities(query: String): Single<List<City>>

    /**
     * Searches for store details based on its ID.
     *
     * @param storeId Unique store's ID.
     * @param storeType Store type.
     * @return A single which emits the store.
     */
    fun getStoreDetail(
        storeId: String?,
        storeType: StoreType = StoreType.Store
    ): Single<Store>

    /**
     * Choose a store context
     */
    fun saveStoreContextualisation(
        storeId: String,
        zipCode: String?,
        latLng: LatLng? = null,
        storeType: StoreType = StoreType.Store
    )

    fun getOpeningStatus(store: Store): Single<OpeningStatus>

    fun getNearestStores(
        userLocation: Location?,
        fromFeature: StoreSearchContextFeature = StoreSearchContextFeature.DEFAULT
    ): Single<PagedResponse<Store>>

    /**
     * Fetches the map geolocation info of a store.
     * @param storeId Store to show on the map
     * @param imgHeight The desired height for the map, or null for the default one.
     */
    fun getStoreMap(
        storeId: String,
        imgHeight: Int? = null
    ): Single<GeolocationInfo>

    fun getContactUs(storeId: String?): Single<ContactUs>


    fun getStoreId(): String

    fun getStoreName(): String

    /**
     * Reports a store error (no dialog), e.g. a scanned store id while no store is selected.
     */
    fun reportError(storeId: String?, hasAddEmailOptIn: Boolean?, errorId: String?)

    /**
     * Defaults to the current store id; implementations can override it to supply a different
     * fallback.
     */
    fun getDefaultStoreId(): String = getStoreId()

    fun getDefaultStoreName(): String = getStoreName()

    /**
     * Only the current store counts; a non-empty store id or name alone does not make this true.
     */
    fun hasStore(): Boolean = getCurrentStore() != null

    fun getStoresByContext(fromFeature: StoreSearchContextFeature): Single<List<Store>>

    /**
     * The default storeId is evaluated at each call, so it follows whatever store is default at
     * that moment. fromFeature has no default, so it must be passed by name when the earlier
     * defaults are skipped.
     */
    fun getInStoreFeaturesBanner(
        inStore: Boolean? = null,
        storeId: String? = getDefaultStoreId(),
        fromFeature: Banner.Context,
    ): Maybe<BannerBlock>

    fun getInStoreBanner(inStore: Boolean?): Maybe<BannerBlock>

    fun getAvailability(productId: String, storeId: String): Single<Availability>

    fun getProductAvailability(
        productId: String,
        latitude: Double,
        longitude: Double,
        page: Int
    ): Single<PagedResponse<Availability>>

    fun getNearbyStores(
        latitude: Double,
        longitude: Double,
        page: Int,
        fromFeature: StoreSearchContextFeature
    ): Single<PagedResponse<Store>>
}
