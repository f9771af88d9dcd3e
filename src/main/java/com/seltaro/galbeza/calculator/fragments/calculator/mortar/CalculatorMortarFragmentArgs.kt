/*
 * Carries the mortar screen's one navigation argument, the calculation id, into and out of a
 * Bundle under the key "id".
 */
package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalculatorMortarFragmentArgs(
    val id: Long = 0L
) : NavArgs {

    fun toBundle(): Bundle = Bundle().also {
        it.putLong("id", id)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculatorMortarFragmentArgs {
            bundle.setClassLoader(CalculatorMortarFragmentArgs::class.java.classLoader)
            // A bundle without the key gives id 0, the same as the constructor default.
            return CalculatorMortarFragmentArgs(
                id = if(bundle.containsKey("id")) bundle.getLong("id") else 0L
            )
        }
    }
}
