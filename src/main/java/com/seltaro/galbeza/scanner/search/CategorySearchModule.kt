/*
 * Supplies the search screen's wiring. It casts a plain Fragment to CategorySearchFragment and
 * builds a CategorySearchPresenter from a SearchView and six managers, passed on in the same order
 * they arrive.
 */
package com.seltaro.galbeza.scanner.search

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import scan.ScanNfcFeature

object CategorySearchModule {
    /**
     * The unchecked cast throws ClassCastException when given any other fragment type.
     */
    fun asCategorySearchFragment(fragment: Fragment): CategorySearchFragment = fragment as CategorySearchFragment

    fun createPresenter(
        v: SearchView,
        nomenclatureManager: NomenclatureManager,
        searchHistoryManager: SearchHistoryManager,
        nodeManager: NodeRepository,
        storeManager: StoreManager,
        environmentManager: EnvironmentManager,
        scanNfcFeature: ScanNfcFeature,
    ): CategorySearchPresenter = CategorySearchPresenter(v, nomenclatureManager, searchHistoryManager, nodeManager, storeManager, environmentManager, scanNfcFeature)
}
