/*
 * Declares the navigation a caller can request: to a store, a nomenclature or a brand.
 */
package com.seltaro.galbeza.scanner.search

import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi

interface CatalogNavigator {
    /**
     * fromScan is false unless the caller passes it.
     */
    fun navigateToStore(storeId : String, fromScan: Boolean = false)
    fun navigateToNomenclature(nomenclature : NomenclatureUi)
    fun navigateToBrand(brandId: String, query: String = "")
}
