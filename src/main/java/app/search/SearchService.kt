package app.search

import com.seltaro.galbeza.search_commons.models.AutoCompleteBundle
import com.seltaro.galbeza.search_commons.models.BarcodeResult
import com.seltaro.galbeza.search_commons.models.ContentSearchResult
import com.seltaro.galbeza.search_commons.models.DisambiguationResult
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.SearchContextFeature
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Search endpoints used by NomenclatureManagerImpl. Only getRedirectByUrl carries its address (the
 * full url); the relative paths of the others are not known here, so Retrofit rejects those calls
 * (IllegalArgumentException: HTTP method annotation is required) until they are given.
 */
interface SearchService {

    @GET
    fun getRedirectByUrl(@Url url: String): Single<RedirectResult>

    fun getBarcodeResult(barcode: String, format: String, storeId: String): Single<BarcodeResult>

    fun getDisambiguation(value: String): Single<DisambiguationResult>

    fun searchAutocomplete(
        query: String,
        storeId: String,
        optionsInclude: List<String>,
        fromFeature: SearchContextFeature
    ): Single<AutoCompleteBundle>

    fun searchProducts(query: String, storeId: String): Single<ContentSearchResult>

    fun getRedirect(query: String): Single<RedirectResult>
}
