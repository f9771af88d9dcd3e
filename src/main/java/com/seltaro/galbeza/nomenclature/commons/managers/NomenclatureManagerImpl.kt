/*
 * Adapts SearchService to NomenclatureManager. Barcode and URL redirect calls pass straight
 * through. Autocomplete turns its three flags into a list of include names. Product search, query
 * redirect and disambiguation refuse empty input before reaching the service.
 */
package com.seltaro.galbeza.nomenclature.commons.managers

import com.seltaro.galbeza.search_commons.models.AutoCompleteBundle
import com.seltaro.galbeza.search_commons.models.BarcodeResult
import com.seltaro.galbeza.search_commons.models.ContentSearchResult
import com.seltaro.galbeza.search_commons.models.DisambiguationResult
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.SearchContextFeature
import io.reactivex.Single
import app.search.SearchService

class NomenclatureManagerImpl(private val searchService: SearchService): NomenclatureManager {

    override fun getRedirectByUrl(url: String): Single<RedirectResult> {
        return searchService.getRedirectByUrl(url)
    }

    override fun getBarcodeResult(barcode: String, format: String, storeId: String): Single<BarcodeResult> {
        return searchService.getBarcodeResult(barcode, format, storeId)
    }

    override fun getDisambiguation(value: String): Single<DisambiguationResult> {
        // filter turns the Single into a Maybe, and flatMapSingle on an empty Maybe signals
        // NoSuchElementException. So an empty value errors without calling the service, and "x" is
        // passed through.
        return Single.just(value).filter { it.isNotEmpty() }.flatMapSingle { searchService.getDisambiguation(it) }
    }

    override fun searchAutocompleteBundle(
        query: String,
        storeId: String,
        needKeyWords: Boolean,
        needCategories: Boolean,
        needProducts: Boolean,
        fromFeature: SearchContextFeature
    ): Single<AutoCompleteBundle> {
        // Names are added in a fixed order: keyword, category, product. The defaults give
        // ["keyword", "category"], and all three flags false still sends an empty list.
        val optionsInclude: MutableList<String> = ArrayList()
        if (needKeyWords) {
            optionsInclude.add("keyword")
        }
        if (needCategories) {
            optionsInclude.add("category")
        }
        if (needProducts) {
            optionsInclude.add("product")
        }
        return searchService.searchAutocomplete(query, storeId, optionsInclude, fromFeature)
    }

    override fun getSearchProducts(query: String, storeId: String): Single<ContentSearchResult> {
        // An empty query fails with NoSuchElementException and makes no service call.
        return Single.just(query).filter { it.isNotEmpty() }.flatMapSingle { searchService.searchProducts(it, storeId) }
    }

    override fun getRedirect(query: String, storeId: String): Single<RedirectResult> {
        // This uses the same empty-query guard as the product search.
        return Single.just(query).filter { it.isNotEmpty() }.flatMapSingle { searchService.getRedirect(it) }
    }
}
