/*
 * Retrofit endpoints of the in-store experience service. Blinking is a suspend call that returns
 * the response body. The position, zone and geolocation reads return RxJava Maybe, which emits the
 * response body. Nullable store id and height query parameters are left out of the URL when null.
 */
package com.seltaro.galbeza.store.instore

import com.seltaro.galbeza.store.instore.model.BlinkResponse
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition

import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InStoreApi {

    /**
     * Unlike the read endpoints, this one requires both the path id and the store id.
     */
    @POST("instore-experience/api/v1/products/{id}/blink")
    suspend fun blinkProduct(
        @Path("id") productId: String,
        @Query("storeId") storeId: String
    ): BlinkResponse

    //Retrieves all product positions of category in store
    @GET("instore-experience/api/v1/categories/{categoryId}/positions")
    fun getCategoryPositions(
        @Path("categoryId") categoryId: String,
        @Query("storeId") storeId: String?
    ): Maybe<List<ItemPosition>>

    //Retrieves zone filtered by category
    @GET("instore-experience/api/v1/categories/{categoryId}/zones")
    fun getCategoryZones(
        @Path("categoryId") categoryId: String,
        @Query("storeId") storeId: String?
    ): Maybe<ItemPosition>

    /**
     * The product id list is sent as the request body, not in the URL.
     */
    @POST("instore-experience/api/v1/products/positions")
    fun getProductsPositions(
        @Query("storeId") storeId: String?,
        @Body productsIds: List<String>
    ): Maybe<List<ItemPosition>>

    @GET("instore-experience/api/v1/products/{productId}/geolocations")
    fun getProductGeolocations(
        @Path("productId") productId: String,
        @Query("storeId") storeId: String?,
        @Query("height") height: Int?,
    ): Maybe<GeolocationInfo>
}
