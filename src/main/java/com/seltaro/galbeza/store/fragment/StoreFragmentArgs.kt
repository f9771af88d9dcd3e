/*
 * Holds the store screen's navigation arguments and converts them to and from a Bundle under the
 * keys storeId, storeType, shouldShowNavIcon, zipCode and latLong. fromBundle reads a key only
 * when it is present and otherwise uses the constructor's default. toBundle writes each key,
 * including null values. A storeType key that is present must not hold null, while latLong may.
 */
package com.seltaro.galbeza.store.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.StoreType
import java.io.Serializable

data class StoreFragmentArgs(
    val storeId: String? = null,
    val storeType: StoreType = StoreType.Store,
    val shouldShowNavIcon: Boolean = false,
    val zipCode: String? = null,
    val latLong: LatLng? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): StoreFragmentArgs {
            // Sets the class loader before any read, so the Parcelable or Serializable values
            // inside can be unmarshalled with this module's classes.
            bundle.classLoader = StoreFragmentArgs::class.java.classLoader

            val storeId: String?
            val storeType: StoreType
            val shouldShowNavIcon: Boolean
            val zipCode: String?
            val latLong: LatLng?
            if (bundle.containsKey("storeId")) {
                storeId = bundle.getString("storeId")
            } else {
                storeId = null
            }

            if (bundle.containsKey("storeType")) {
                // Checks at runtime that StoreType can be stored in a Bundle, and throws before
                // the value is read if it cannot.
                if (!(Parcelable::class.java.isAssignableFrom(StoreType::class.java) || Serializable::class.java.isAssignableFrom(
                        StoreType::class.java
                    ))
                ) {
                    throw UnsupportedOperationException(
                        StoreType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A present key holding null throws, whereas a missing key falls back to Store.
                storeType = (bundle.get("storeType") as StoreType?)
                    ?: throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
            } else {
                storeType = StoreType.Store
            }

            if (bundle.containsKey("shouldShowNavIcon")) {
                shouldShowNavIcon = bundle.getBoolean("shouldShowNavIcon")
            } else {
                shouldShowNavIcon = false
            }

            if (bundle.containsKey("zipCode")) {
                zipCode = bundle.getString("zipCode")
            } else {
                zipCode = null
            }

            if (bundle.containsKey("latLong")) {
                if (!(Parcelable::class.java.isAssignableFrom(LatLng::class.java) || Serializable::class.java.isAssignableFrom(
                        LatLng::class.java
                    ))
                ) {
                    throw UnsupportedOperationException(
                        LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A stored null stays null here; no default applies once the key exists.
                latLong = bundle.get("latLong") as LatLng?
            } else {
                latLong = null
            }

            return StoreFragmentArgs(storeId, storeType, shouldShowNavIcon, zipCode, latLong)
        }
    }

    @Suppress("deprecation")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even for a null storeId, so fromBundle later reads it back as null.
        result.putString("storeId", this.storeId)
        // If StoreType implements neither interface, no storeType key is written, and fromBundle
        // then returns the Store default.
        if (Parcelable::class.java.isAssignableFrom(StoreType::class.java)) {
            result.putParcelable("storeType", this.storeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreType::class.java)) {
            result.putSerializable("storeType", this.storeType as Serializable)
        }

        result.putBoolean("shouldShowNavIcon", this.shouldShowNavIcon)
        result.putString("zipCode", this.zipCode)
        // LatLng from Play Services is Parcelable, so this branch is taken; a null latLong is
        // written as a null entry.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("latLong", this.latLong as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putSerializable("latLong", this.latLong as Serializable?)
        }

        return result
    }
}
