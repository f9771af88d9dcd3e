/*
 * Carries the terrace screen's navigation arguments, a calculation id and optional product
 * characteristics, to and from a Bundle. toBundle writes both under fixed keys, and fromBundle
 * reads them back, falling back to the constructor defaults for missing keys. Equality and hashing
 * cover both fields, so two instances with equal values compare equal.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.environment.model.TerraceCharacteristics
import java.io.Serializable

class CalculatorTerraceFragmentArgs(
  val id: Long = 0L,
  val productCharacteristics: TerraceCharacteristics? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    // The storage route depends on which interface TerraceCharacteristics implements; if it
    // implements neither, the characteristics are not written at all.
    if (Parcelable::class.java.isAssignableFrom(TerraceCharacteristics::class.java)) {
      result.putParcelable("productCharacteristics", this.productCharacteristics as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TerraceCharacteristics::class.java)) {
      result.putSerializable("productCharacteristics", this.productCharacteristics as
          Serializable?)
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CalculatorTerraceFragmentArgs) return false
    if (id != other.id) return false
    if (productCharacteristics != other.productCharacteristics) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null characteristics value hashes as 0, so two null-characteristics args with the same id
    // share a hash.
    result = 31 * result + (productCharacteristics?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CalculatorTerraceFragmentArgs(id=$id, productCharacteristics=$productCharacteristics)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalculatorTerraceFragmentArgs {
      // The class loader is set before reading so that app classes stored in the bundle can be
      // restored.
      bundle.classLoader = CalculatorTerraceFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        // A missing id becomes 0L, the same as the constructor default.
        __id = 0L
      }
      val __productCharacteristics : TerraceCharacteristics?
      if (bundle.containsKey("productCharacteristics")) {
        if (Parcelable::class.java.isAssignableFrom(TerraceCharacteristics::class.java) ||
            Serializable::class.java.isAssignableFrom(TerraceCharacteristics::class.java)) {
          __productCharacteristics = bundle.get("productCharacteristics") as TerraceCharacteristics?
        } else {
          // Thrown only when the key is present but the type cannot have been stored; a missing
          // key just yields null.
          throw UnsupportedOperationException(TerraceCharacteristics::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productCharacteristics = null
      }
      return CalculatorTerraceFragmentArgs(__id, __productCharacteristics)
    }
  }
}
