/*
 * Declares Retrofit endpoints for stores, product availability, banners, cities and customer
 * context. Most calls return an RxJava Single, getBanner returns a Maybe, and getStoreSuspend is a
 * coroutine. The interface holds no state, so calls can be made in any order. Retrofit leaves a
 * nullable query parameter out of the URL when it is null. The from-feature headers carry the
 * caller's context.
 */
package app.store.api

import com.seltaro.galbeza.store.model.Availability
import com.seltaro.galbeza.store.model.Banner
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.ContactUs
import com.seltaro.galbeza.store.model.CustomerContext
import com.seltaro.galbeza.store.model.EventsBanners
import com.seltaro.galbeza.store.model.OpeningStatus
import com.seltaro.galbeza.store.model.PagedResponse
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreSearchContextFeature
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Maybe
import io.reactivex.Single

interface StoreApi {

    /**
     * When mapHeight is null, no height query parameter is sent.
     */
    @GET("instore-experience/api/v1/stores/{storeId}/maps")
    fun getStoreMapInfo(
        @Path("storeId") storeId: String,
        @Query("height") mapHeight: Int?
    ): Single<GeolocationInfo>

    /**
     * Takes a page number, so callers fetch the paged availability list one page at a time.
     */
    @GET("product-details/api/v2/products/{id}/availabilities")
    fun getProductAvailabilities(
        @Path("id") productId: String,
        @Query("lat") latitute: Double,
        @Query("lon") longitude: Double,
        @Query("page") page: Int
    ): Single<PagedResponse<Availability>>

    /**
     * Gets the availability of one product in the single store named by storeId.
     */
    @GET("product-details/api/v2/products/{id}/availability")
    fun getProductAvailability(
        @Path("id") productId: String,
        @Query("storeId") storeId: String
    ): Single<Availability>

    /**
     * storeId may be null, and then the request goes out with no storeId parameter.
     */
    @GET("stores/api/v1/stores/contact-us-page")
    fun getContactUsPage(
        @Query("storeId") storeId: String?
    ): Single<ContactUs>

    /**
     * storeId is required here, unlike the optional storeId on getBanner.
     */
    @GET("customization/api/v1/banners/events")
    fun getEventsBanners(
        @Query("storeId") storeId: String
    ): Single<EventsBanners>

    /**
     * Uses the same path as getStoreSuspend, but this call also sends storeType.
     */
    @GET("stores/api/v1/stores/{poiId}")
    fun getStore(
        @Path("poiId") poiId: String,
        @Query("countryISO") countryISO: String,
        @Query("storeType") storeType: StoreType,
        @Query("specificDate") specificDate: String?
    ): Single<Store>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and ignore any path
     * segment in the base URL. The {storeId} segment is filled from poiId.
     */
    @GET("/stores/api/v1/stores/{storeId}/opening-status")
    fun getStoreOpeningStatus(
        @Path("storeId") poiId: String,
        @Query("countryISO") countryISO: String,
        @Query("storeType") storeType: StoreType,
        @Query("specificDate") specificDate: String?
    ): Single<OpeningStatus>

    /**
     * All location inputs default to null, so callers may pass coordinates, a zip code or none of
     * them. Only the non-null ones reach the query.
     */
    @GET("stores/api/v1/stores/{storeId}/customer-context")
    fun getCustomerContext(
        @Path("storeId") storeId: String,
        @Query("lat") latitute: Double? = null,
        @Query("lon") longitude: Double? = null,
        @Query("zipCode") zipCode: String? = null
    ): Single<CustomerContext>

    /**
     * Sends a free-text query plus a country code and returns a plain list, not a paged response.
     */
    @GET("stores/api/v1/cities")
    fun getCities(
        @Query("query") query: String,
        @Query("countryISO") countryISO: String
    ): Single<List<City>>

    /**
     * Returns a Maybe, not a Single. The caller's context goes in the from-feature header.
     */
    @GET("customization/api/v1/banners/{type}")
    fun getBanner(
        @Path("type") bannerType: String,
        @Query("inStore") inStore: Boolean? = null,
        @Query("storeId") storeId: String? = null,
        @Header("from-feature") fromFeature: Banner.Context
    ): Maybe<BannerBlock>

    /**
     * Shares its path with getStoresByCountry; the two requests differ only by the zipCode query
     * parameter.
     */
    @GET("stores/api/v1/stores")
    fun getStoresByZipCode(
        @Query("zipCode") zipCode: String,
        @Query("countryISO") countryISO: String,
        @Header("from-feature") fromFeature: StoreSearchContextFeature = StoreSearchContextFeature.DEFAULT,
        @Query("specificDate") specificDate: String? = null
    ): Single<List<Store>>

    /**
     * Coroutine form of getStore that sends no storeType and declares a nullable Store result.
     */
    @GET("stores/api/v1/stores/{poiId}")
    suspend fun getStoreSuspend(
        @Path("poiId") poiId: String,
        @Query("countryISO") countryISO: String,
        @Query("specificDate") specificDate: String?
    ): Store?

    @GET("stores/api/v2/stores")
    fun getStoresByLatLng(
        @Query("lat") latitute: Double,
        @Query("lon") longitude: Double,
        @Query("page") page: Int = 1,
        @Query("countryISO") countryISO: String,
        @Header("from-feature") fromFeature: StoreSearchContextFeature = StoreSearchContextFeature.DEFAULT,
        @Query("specificDate") specificDate: String? = null
    ): Single<PagedResponse<Store>>

    /**
     * Unlike the other store searches, fromFeature and specificDate have no defaults here, so
     * every caller must pass them, with specificDate possibly null.
     */
    @GET("stores/api/v1/stores")
    fun getStoresByCountry(
        @Query("countryISO") countryISO: String,
        @Header("from-feature") fromFeature: StoreSearchContextFeature,
        @Query("specificDate") specificDate: String?
    ): Single<List<Store>>
}
