/*
 * Carries the parquet calculator screen's navigation arguments: a calculator id, optional product
 * characteristics and the shouldSendResultToPdp flag. toBundle and fromBundle convert both ways
 * under fixed string keys. Any key missing from the bundle falls back to the constructor default
 * (0L, null or false).
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.environment.model.ParquetCharacteristics
import java.io.Serializable

public data class CalculatorParquetFragmentArgs(
  public val id: Long = 0L,
  public val productCharacteristics: ParquetCharacteristics? = null,
  public val shouldSendResultToPdp: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    // The branch is chosen from the type, not from the value. If ParquetCharacteristics were
    // neither Parcelable nor Serializable, the characteristics would be left out of the bundle.
    if (Parcelable::class.java.isAssignableFrom(ParquetCharacteristics::class.java)) {
      result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParquetCharacteristics::class.java)) {
      result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
    }
    result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CalculatorParquetFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own characteristics class when
      // it is unparcelled.
      bundle.classLoader = CalculatorParquetFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = 0L
      }
      var __productCharacteristics : ParquetCharacteristics?
      if (bundle.containsKey("productCharacteristics")) {
        if (Parcelable::class.java.isAssignableFrom(ParquetCharacteristics::class.java) ||
            Serializable::class.java.isAssignableFrom(ParquetCharacteristics::class.java)) {
          __productCharacteristics = bundle.get("productCharacteristics") as ParquetCharacteristics?
        } else {
          // This is reached only when the key is present but the type can't be stored in a bundle;
          // an absent key gives null instead.
          throw UnsupportedOperationException(ParquetCharacteristics::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productCharacteristics = null
      }
      val __shouldSendResultToPdp : Boolean
      if (bundle.containsKey("shouldSendResultToPdp")) {
        __shouldSendResultToPdp = bundle.getBoolean("shouldSendResultToPdp")
      } else {
        __shouldSendResultToPdp = false
      }
      return CalculatorParquetFragmentArgs(__id, __productCharacteristics, __shouldSendResultToPdp)
    }
  }
}
