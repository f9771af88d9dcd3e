/*
 * Adds a refresh call to the shared nomenclature view contract for the family screen.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import com.seltaro.galbeza.nomenclature.fragments.NomenclatureView

interface FamilyView : NomenclatureView {
    fun refresh()
}
