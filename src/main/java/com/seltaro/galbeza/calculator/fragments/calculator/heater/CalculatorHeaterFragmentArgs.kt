/*
 * Carries the heater screen's calculation id between a Bundle and a typed argument object, under
 * the key id.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalculatorHeaterFragmentArgs(
    val id: Long = 0L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculatorHeaterFragmentArgs {
            bundle.classLoader = CalculatorHeaterFragmentArgs::class.java.classLoader
            val __id : Long
            // A missing key falls back to 0L, the same default as the constructor, so toBundle
            // followed by fromBundle gives an equal object.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0L
            }
            return CalculatorHeaterFragmentArgs(__id)
        }
    }
}
