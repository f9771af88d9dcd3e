/*
 * Exposes the optional NomenclatureUi a fragment view displays, or null.
 */
package com.seltaro.galbeza.nomenclature.fragments

import app.base.ui.FragmentBase
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi

interface NomenclatureView : FragmentBase {
    val nomenclatureUi: NomenclatureUi?
}
