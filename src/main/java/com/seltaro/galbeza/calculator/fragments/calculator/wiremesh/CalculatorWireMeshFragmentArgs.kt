/*
 * Wraps one Long navigation argument, id, and converts it to and from a Bundle under the key "id".
 * Equality, hashing and toString all depend on id alone.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import android.os.Bundle
import androidx.navigation.NavArgs

class CalculatorWireMeshFragmentArgs(
    val id: Long = 0
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculatorWireMeshFragmentArgs {
            bundle.classLoader = CalculatorWireMeshFragmentArgs::class.java.classLoader
            // A missing key yields 0, which is also the constructor default, so a Bundle without
            // "id" gives an object equal to one built with no arguments.
            val __id_exists = bundle.containsKey("id")
            val __id_value = if (__id_exists) {
                bundle.getLong("id")
            } else {
                0
            }

            return CalculatorWireMeshFragmentArgs(__id_value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatorWireMeshFragmentArgs) return false

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CalculatorWireMeshFragmentArgs(id=$id)"
    }
}
