/*
 * Retrofit category endpoints; each call returns an RxJava Single emitting one parsed result or
 * error.
 */
package app.search.api

import com.seltaro.galbeza.search_commons.models.node.Category
import com.seltaro.galbeza.search_commons.models.node.Node

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CategoryApi {

    @GET("nodes/api/v1/nodes/root")
    fun getRootNode(): Single<Node>

    /**
     * categoryId fills the path; storeId, limit and page become query parameters.
     */
    @GET("nodes/api/v1/category/{categoryId}")
    fun getCategory(
        @retrofit2.http.Path("categoryId") categoryId: String,
        @Query("storeId") storeId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<Category>

    @GET("nodes/api/v1/category/greatdeal")
    fun getGreatDealCategory(
        @Query("storeId") storeId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<Category>

    /**
     * The whole request URL comes from the caller, resolved against the base URL.
     */
    @GET
    fun getCategoryByUrl(@Url url: String): Single<Category>
}
