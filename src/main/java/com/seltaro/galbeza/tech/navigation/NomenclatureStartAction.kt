/*
 * Defers a plain start of the nomenclature screen from context: no result is requested, so no
 * request code is kept.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class NomenclatureStartAction(private val context: Context, private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        context.startActivity(ActivitiesConstant.Nomenclature.nomenclatureActivityIntent(context, block))
    }
}
