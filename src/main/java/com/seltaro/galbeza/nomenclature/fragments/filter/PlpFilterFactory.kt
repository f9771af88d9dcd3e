/*
 * Builds the filter screen's pieces: it casts a generic fragment to the filter fragment and wires
 * a presenter to its view, node repository and store manager.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.store.commons.managers.StoreManager

object PlpFilterFactory {
    /**
     * Unchecked cast, so any fragment other than PlpFilterFragment throws ClassCastException.
     */
    fun toPlpFilterFragment(fragment: Fragment): PlpFilterFragment {
        return fragment as PlpFilterFragment
    }

    fun createPresenter(
        view: PlpFilterView,
        nodeManager: NodeRepository,
        storeManager: StoreManager
    ) : PlpFilterPresenter {
        return PlpFilterPresenter(view, nodeManager, storeManager)
    }
}
