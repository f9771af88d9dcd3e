/*
 * Carries the id of a water pump calculation as navigation arguments under the "id" Bundle key.
 * toBundle writes that key and fromBundle reads it back. Equality, hash and text all depend on the
 * id alone.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump

import android.os.Bundle
import androidx.navigation.NavArgs

class CalculatorWaterPumpFragmentArgs(
  val calculationId: Long = 0L,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.calculationId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as CalculatorWaterPumpFragmentArgs

    return calculationId == other.calculationId
  }

  override fun hashCode(): Int {
    val result = calculationId.hashCode()
    return result
  }

  override fun toString(): String {
    return "CalculatorWaterPumpFragmentArgs(id=$calculationId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalculatorWaterPumpFragmentArgs {
      bundle.setClassLoader(CalculatorWaterPumpFragmentArgs::class.java.classLoader)
      val calculationId : Long
      // A missing key gives 0L, the same as the constructor default, so args without an id survive
      // a toBundle and fromBundle round trip unchanged.
      if (bundle.containsKey("id")) {
        calculationId = bundle.getLong("id")
      } else {
        calculationId = 0L
      }
      return CalculatorWaterPumpFragmentArgs(
        calculationId,
      )
    }
  }
}
