/*
 * Moves the floor tile calculator's navigation arguments to and from a Bundle: a calculation id,
 * optional tile characteristics and the shouldSendResultToPdp flag. toBundle writes each field
 * under its property name, and fromBundle reads those keys back, using the constructor defaults
 * for absent keys.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.environment.model.FloorTileCharacteristics
import java.io.Serializable

data class CalculatorFloorTileFragmentArgs(
    val id: Long = 0L,
    val productCharacteristics: FloorTileCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        // Characteristics are stored as Parcelable if the class implements it, otherwise as
        // Serializable; if it is neither, nothing is written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(FloorTileCharacteristics::class.java)) {
            result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FloorTileCharacteristics::class.java)) {
            result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculatorFloorTileFragmentArgs {
            // Set so the bundle can rebuild the FloorTileCharacteristics object with this app's
            // class loader.
            bundle.classLoader = CalculatorFloorTileFragmentArgs::class.java.classLoader
            val long = if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            val productCharacteristics: FloorTileCharacteristics? = if (bundle.containsKey("productCharacteristics")) {
                // An unsupported characteristics class fails loudly here instead of being read
                // back as null.
                if (Parcelable::class.java.isAssignableFrom(FloorTileCharacteristics::class.java) || Serializable::class.java.isAssignableFrom(FloorTileCharacteristics::class.java)) {
                    bundle.get("productCharacteristics") as FloorTileCharacteristics?
                } else {
                    throw UnsupportedOperationException("${FloorTileCharacteristics::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val shouldSendResultToPdp = if (bundle.containsKey("shouldSendResultToPdp")) {
                bundle.getBoolean("shouldSendResultToPdp")
            } else {
                false
            }
            return CalculatorFloorTileFragmentArgs(
                long,
                productCharacteristics,
                shouldSendResultToPdp
            )
        }
    }
}
