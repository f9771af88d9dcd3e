/*
 * Lets a presenter ask its view to open store search for an id.
 */
package com.seltaro.galbeza.nomenclature.fragments

interface StoreView : NomenclatureView {
    fun launchStoreSearch(productId: String)
}
