package app.search

import com.seltaro.galbeza.search_commons.models.AutoCompleteBundle
import com.seltaro.galbeza.search_commons.models.BarcodeResult
import com.seltaro.galbeza.search_commons.models.ContentSearchResult
import com.seltaro.galbeza.search_commons.models.DisambiguationResult
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.SearchContextFeature
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Search endpoints used by NomenclatureManagerImpl, under the search API (search/api/v1, beside its
 * deeplinking call). getRedirectByUrl takes the full url handed out by the API (pills).
 */
interface SearchService {

    @GET
    fun getRedirectByUrl(@Url url: String): Single<RedirectResult>

    @GET("search/api/v1/barcodes/{barcode}")
    fun getBarcodeResult(
        @Path("barcode") barcode: String,
        @Query("format") format: String,
        @Query("storeId") storeId: String
    ): Single<BarcodeResult>

    @GET("search/api/v1/disambiguation")
    fun getDisambiguation(@Query("value") value: String): Single<DisambiguationResult>

    /**
     * Retrofit repeats optionsInclude once per element; the caller's context goes in the
     * from-feature header.
     */
    @GET("search/api/v1/autocomplete")
    fun searchAutocomplete(
        @Query("query") query: String,
        @Query("storeId") storeId: String,
        @Query("optionsInclude") optionsInclude: List<String>,
        @Header("from-feature") fromFeature: SearchContextFeature
    ): Single<AutoCompleteBundle>

    @GET("search/api/v1/products")
    fun searchProducts(@Query("query") query: String, @Query("storeId") storeId: String): Single<ContentSearchResult>

    @GET("search/api/v1/redirect")
    fun getRedirect(@Query("query") query: String): Single<RedirectResult>
}
