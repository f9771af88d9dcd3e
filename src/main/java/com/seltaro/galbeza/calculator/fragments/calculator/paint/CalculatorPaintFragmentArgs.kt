/*
 * Holds the paint calculator fragment's navigation arguments (a calculation id, optional product
 * characteristics and a flag) and converts them to and from a Bundle. toBundle writes under the
 * fixed keys "id", "productCharacteristics" and "shouldSendResultToPdp", and fromBundle reads
 * those same keys, so the two must be kept in step. A key missing from a bundle falls back to the
 * same default as the constructor. equals, hashCode and toString cover all three properties, so
 * instances compare by value.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.environment.model.PaintingCharacteristics
import java.io.Serializable

class CalculatorPaintFragmentArgs(
    val id: Long = 0,
    val productCharacteristics: PaintingCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false
) : NavArgs {
    /**
     * Reflection on the declared type decides at runtime how the characteristics are stored; if
     * PaintingCharacteristics is neither Parcelable nor Serializable, the key is not written at
     * all.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaintingCharacteristics::class.java)) {
            result.putParcelable("productCharacteristics",
                    this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaintingCharacteristics::class.java)) {
            result.putSerializable("productCharacteristics",
                    this.productCharacteristics as Serializable?)
        }
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatorPaintFragmentArgs) return false
        if (this.id != other.id) return false
        if (this.productCharacteristics != other.productCharacteristics) return false
        if (this.shouldSendResultToPdp != other.shouldSendResultToPdp) return false
        return true
    }

    /**
     * Uses the usual multiplier 31 and maps null characteristics to 0 and the flag to 1 or 0, so
     * instances that are equal by equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (productCharacteristics?.hashCode() ?: 0)
        result = 31 * result + (if (shouldSendResultToPdp) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CalculatorPaintFragmentArgs(id=$id, productCharacteristics=$productCharacteristics, shouldSendResultToPdp=$shouldSendResultToPdp)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculatorPaintFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the characteristics with the
            // app's own classes.
            bundle.classLoader = CalculatorPaintFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0
            }
            val __productCharacteristics : PaintingCharacteristics?
            if (bundle.containsKey("productCharacteristics")) {
                // Either storage form is accepted and the raw value is cast back; the exception is
                // thrown only when the key is present and the type supports neither interface.
                __productCharacteristics = if (Parcelable::class.java.isAssignableFrom(PaintingCharacteristics::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaintingCharacteristics::class.java)) {
                    bundle.get("productCharacteristics") as PaintingCharacteristics?
                } else {
                    throw UnsupportedOperationException(
                            PaintingCharacteristics::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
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
            return CalculatorPaintFragmentArgs(__id, __productCharacteristics, __shouldSendResultToPdp)
        }
    }
}
