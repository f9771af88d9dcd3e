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
import eq.j_2
import eq.n_2
import eq.s_2

/**
 * Manager of the home store settings.
 */
interface StoreManager  {

    /**
     * Get currents store information
     */
    fun getCurrentStore(): Store?

    fun getSelectedStoreId(): String

    /**
     * Callers must not assume a non-null list; the emitted list type is nullable.
     */
    fun getStoresByZipCode(zipCode: String): s_2<List<Store>?>

    fun getEventsBanners(): s_2<EventsBanners>

    fun refreshStore(store: Store): s_2<Store>

    /**
     * Suspends instead of returning a stream; null when no store could be fetched for the given
     * id.
     */
    suspend fun fetchStore(storeId: String): Store?

    fun updateStoreContext(store: Store?, storeName: String, latLng: LatLng)

    fun selectStore(store: Store)

    fun clearStoreContext()

    fun observeStoreContext(): n_2<StoreLookupResult>

    fun searchCities(query: String): s_2<List<City>?>

    /**
     * Searches for store details based on its ID.
     *
     * @param storeId Unique store's ID.
     * @param storeType Store type.
     * @return A single which emits the store.
     */
    fun getStoreDetail(
        storeId: String,
        storeType: StoreType = StoreType.Store
    ): s_2<Store>

    /**
     * Choose a store context
     */
    fun saveStoreContextualisation(
        storeName: String,
        storeId: String,
        userLocation: LatLng,
        storeType: StoreType = StoreType.Store
    )

    fun getOpeningStatus(store: Store): s_2<OpeningStatus>

    fun getNearestStores(
        userLocation: Location,
        fromFeature: StoreSearchContextFeature = StoreSearchContextFeature.DEFAULT
    ): s_2<PagedResponse<Store>>

    /**
     * Fetches the map geolocation info of a store.
     * @param storeId Store to show on the map
     * @param imgHeight The desired height for the map, or null for the default one.
     */
    fun getMap(
        storeId: String,
        imgHeight: Int? = null
    ): s_2<GeolocationInfo>

    fun getContactUs(storeId: String): s_2<ContactUs?>


    fun getStoreId(): String

    fun getStoreName(): String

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

    fun getStoresByContext(fromFeature: StoreSearchContextFeature): s_2<List<Store>?>

    /**
     * The default storeId is evaluated at each call, so it follows whatever store is default at
     * that moment. fromFeature has no default, so it must be passed by name when the earlier
     * defaults are skipped.
     */
    fun getInStoreFeaturesBanner(
        inStore: Boolean? = null,
        storeId: String = getDefaultStoreId(),
        fromFeature: Banner.Context,
    ): j_2<BannerBlock>

    fun getInStoreBanner(inStore: Boolean?): j_2<BannerBlock>

    fun getAvailability(productId: String, storeId: String): s_2<Availability>

    fun getProductAvailability(
        productId: String,
        latitude: Double,
        longitude: Double,
        page: Int
    ): s_2<PagedResponse<Availability>>

    fun getNearbyStores(
        latitude: Double,
        longitude: Double,
        page: Int,
        fromFeature: StoreSearchContextFeature
    ): s_2<PagedResponse<Store>>
}
