/*
 * Declares the search operations: product search, redirects by query or URL, barcode lookup,
 * disambiguation and autocomplete. Each returns an RxJava Single. Autocomplete asks for keywords
 * and categories by default but not products, and the caller states which search context feature
 * it comes from.
 */
package com.seltaro.galbeza.nomenclature.commons.managers

import com.seltaro.galbeza.search_commons.models.AutoCompleteBundle
import com.seltaro.galbeza.search_commons.models.BarcodeResult
import com.seltaro.galbeza.search_commons.models.ContentSearchResult
import com.seltaro.galbeza.search_commons.models.DisambiguationResult
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.search_commons.models.SearchContextFeature
import io.reactivex.Single

interface NomenclatureManager {
    fun getSearchProducts(query: String, storeId: String): Single<ContentSearchResult>
    fun getRedirect(query: String, storeId: String): Single<RedirectResult>
    fun searchAutocompleteBundle(query: String, storeId: String, needKeyWords: Boolean = true, needCategories: Boolean = true, needProducts: Boolean = false, fromFeature: SearchContextFeature): Single<AutoCompleteBundle>
    fun getRedirectByUrl(url: String): Single<RedirectResult>
    fun getBarcodeResult(barcode: String, format: String, storeId: String): Single<BarcodeResult>
    fun getDisambiguation(value: String): Single<DisambiguationResult>
}
