/*
 * Carries the navigation arguments for the wallpaper calculator screen and converts them to and
 * from a Bundle under the keys "id", "productCharacteristics" and "shouldSendResultToPdp".
 * toBundle writes all three, and fromBundle reads each key only when it is present. Missing keys
 * fall back to the same defaults as the constructor, so a round trip gives back an equal object.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.environment.model.WallpaperCharacteristics
import java.io.Serializable

data class CalculatorWallpaperFragmentArgs(
    val id: Long = 0,
    val productCharacteristics: WallpaperCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        // The type check picks the Bundle method at run time; if WallpaperCharacteristics is
        // neither Parcelable nor Serializable, the characteristics are not written at all.
        if (Parcelable::class.java.isAssignableFrom(WallpaperCharacteristics::class.java)) {
            result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WallpaperCharacteristics::class.java)) {
            result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): CalculatorWallpaperFragmentArgs {
            // The class loader is set so the stored characteristics object can be unmarshalled
            // with this module's classes.
            bundle.classLoader = CalculatorWallpaperFragmentArgs::class.java.classLoader
            val result = CalculatorWallpaperFragmentArgs(
                id = if (bundle.containsKey("id")) bundle.getLong("id") else 0,
                productCharacteristics = if (bundle.containsKey("productCharacteristics")) {
                    if (Parcelable::class.java.isAssignableFrom(WallpaperCharacteristics::class.java) ||
                        Serializable::class.java.isAssignableFrom(WallpaperCharacteristics::class.java)
                    ) {
                        // The raw value is read and cast, so a key stored with a null value gives
                        // null.
                        bundle["productCharacteristics"] as WallpaperCharacteristics?
                    } else {
                        throw UnsupportedOperationException(
                            WallpaperCharacteristics::class.java
                                .name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                },
                shouldSendResultToPdp = if (bundle.containsKey("shouldSendResultToPdp"))
                    bundle.getBoolean("shouldSendResultToPdp") else false
            )
            return result
        }
    }
}
