/*
 * Builds the intent that opens the nomenclature activity with a NomenclatureUi attached as a
 * parcelable extra, or returns null when the receiving context is null.
 */
package com.seltaro.galbeza.tech.navigation.nomenclature

import android.content.Context
import android.content.Intent
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi

internal fun Context?.createNomenclatureIntent(
    params: NomenclatureUi
): Intent? {
    // A null context skips intent creation entirely rather than failing.
    return this?.let { context ->
        ActivitiesConstant.Nomenclature.nomenclatureActivityIntent(context) {
            putExtra("arg-nomenclature-activity", params)
        }
    }
}
