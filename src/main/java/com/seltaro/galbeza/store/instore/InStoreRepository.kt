/*
 * Contract that in-store features use to blink a product and to load positions, zones and
 * geolocations. Compared with InStoreApi, every store id here is non-null, geolocation takes no
 * height, and the products list comes before the store id.
 */
package com.seltaro.galbeza.store.instore

import com.seltaro.galbeza.store.instore.model.BlinkResponse
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition

import io.reactivex.Maybe

interface InStoreRepository {

    suspend fun blinkProduct(
        productId: String,
        storeId: String
    ): BlinkResponse

    fun getCategoryPositions(
        categoryId: String,
        storeId: String
    ): Maybe<List<ItemPosition>>

    fun getCategoryZones(
        categoryId: String,
        storeId: String
    ): Maybe<ItemPosition>

    fun getProductsPositions(
        productsIds: List<String>,
        storeId: String
    ): Maybe<List<ItemPosition>>

    fun getProductGeolocation(
        id: String,
        storeId: String
    ): Maybe<GeolocationInfo>

}
