/*
 * Carries the calculator id between navigation destinations as a Bundle under the key "id".
 * toBundle and fromBundle are the two directions of that conversion, and a missing id reads back
 * as 0L.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalculatorConcreteFragmentArgs(val id: Long = 0L) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalculatorConcreteFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = CalculatorConcreteFragmentArgs::class.java.classLoader
      val resultId : Long
      // A bundle without the key gives 0L, the same value as the constructor default.
      resultId = if (bundle.containsKey("id")) {
        bundle.getLong("id")
      } else 0L
      return CalculatorConcreteFragmentArgs(resultId)
    }
  }
}
