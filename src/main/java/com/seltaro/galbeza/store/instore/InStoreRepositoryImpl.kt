/*
 * Implements InStoreRepository by forwarding each call to InStoreApi. Only geolocation adds logic:
 * it compares the store id with the country config's web store id, and for that store it returns
 * an empty Maybe without making a request.
 */
package com.seltaro.galbeza.store.instore

import com.seltaro.galbeza.store.instore.model.BlinkResponse
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition

import io.reactivex.Maybe

class InStoreRepositoryImpl(
    private val inStoreApi: InStoreApi,
    private val countryConfigManager: CountryConfigManager
) : InStoreRepository {

    override suspend fun blinkProduct(
        productId: String,
        storeId: String
    ): BlinkResponse = inStoreApi.blinkProduct(productId, storeId)

    override fun getCategoryPositions(
        categoryId: String,
        storeId: String
    ): Maybe<List<ItemPosition>> = inStoreApi.getCategoryPositions(categoryId, storeId)

    override fun getCategoryZones(
        categoryId: String,
        storeId: String
    ): Maybe<ItemPosition> = inStoreApi.getCategoryZones(categoryId, storeId)

    /**
     * The API takes storeId first, so the arguments are reordered here.
     */
    override fun getProductsPositions(
        productsIds: List<String>,
        storeId: String
    ): Maybe<List<ItemPosition>> = inStoreApi.getProductsPositions(storeId, productsIds)

    override fun getProductGeolocation(
        id: String,
        storeId: String
    ): Maybe<GeolocationInfo> {
        val isWebCatalog = storeId == countryConfigManager.getConfig()?.webStoreId.orEmpty()
        return if (isWebCatalog) {
            // Completes without a value, so subscribers get no item and no error.
            Maybe.empty()
        } else {
            // A null height leaves that query parameter out of the request.
            inStoreApi.getProductGeolocations(id, storeId, null)
        }
    }
}
