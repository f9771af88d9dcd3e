/*
 * Carries one navigation argument, a Long id that defaults to 0, and converts it to and from a
 * Bundle under the key "id".
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalculatorAeratorFragmentArgs(
	val id: Long = 0L
): NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("id", this.id)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CalculatorAeratorFragmentArgs) return false

		if (id != other.id) return false

		return true
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun toString(): String {
		return "CalculatorAeratorFragmentArgs(id=$id)"
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CalculatorAeratorFragmentArgs {
			bundle.classLoader = CalculatorAeratorFragmentArgs::class.java.classLoader
			val __id : Long
			// A bundle without the key yields 0L instead of failing, which matches the constructor
			// default.
			if (bundle.containsKey("id")) {
				__id = bundle.getLong("id")
			} else {
				__id = 0L
			}
			return CalculatorAeratorFragmentArgs(__id)
		}
	}
}
