/*
 * Maps insulation levels to a string resource id and a margin that falls from 2.5 for NONE to 1.0
 * for GOOD. Type equals declaration position, so getItemAt(type) returns the matching entry, and
 * out-of-range positions give null.
 */
package com.seltaro.galbeza.calculator.model.enumeration

import calculatorresources.StringResources

enum class InsulationType(val type:Int,val messageResId: Int,val margin: Double) {
    NONE(0,StringResources.notInsulated,2.5),// 0 = Pas Isolé
    POOR(1,StringResources.poorlyInsulated,2.0),// 1 = Mal Isolé
    MEDIUM(2,StringResources.mediumInsulated,1.5),// 2 = Moyen Isolé
    GOOD(3,StringResources.wellInsulated,1.0)// 3 = Bien Isolé
    ;
    companion object {
        @JvmStatic
        fun getItemAt(position: Int): InsulationType? {
            return entries.getOrNull(position)
        }
    }
}
