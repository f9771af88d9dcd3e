/*
 * Adds a loading-status query to the nomenclature view contract.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import com.seltaro.galbeza.nomenclature.fragments.NomenclatureView

interface NodeView : NomenclatureView {
    fun isLoading(): Boolean
}
