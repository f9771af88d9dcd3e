/*
 * Rebuilds the loader fragment's arguments from a Bundle by reading the keys that
 * StoreDetailsAction writes. Each missing key gives that field's default: a null storeId, zipCode
 * and latLong, StoreType.Store, and false. storeType and latLong are read only when their class
 * implements Parcelable or Serializable. A present key for a type that implements neither throws
 * UnsupportedOperationException.
 */
package com.seltaro.galbeza.store.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.StoreType
import java.io.Serializable

data class StoreLoaderFragmentArgs(
    val storeId: String? = null,
    val storeType: StoreType = StoreType.Store,
    val shouldShowNavIcon: Boolean = false,
    val zipCode: String? = null,
    val latLong: LatLng? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreLoaderFragmentArgs {
            // The class loader must be set before any get, so that stored Parcelable values can be
            // unparceled with this class's loader.
            bundle.classLoader = StoreLoaderFragmentArgs::class.java.classLoader
            return StoreLoaderFragmentArgs(
                storeId = if (bundle.containsKey("storeId")) bundle.getString("storeId") else null,
                storeType = if (bundle.containsKey("storeType")) {
                    if (Parcelable::class.java.isAssignableFrom(StoreType::class.java)
                        || Serializable::class.java.isAssignableFrom(StoreType::class.java)
                    ) {
                        // storeType is non-null, so a present key holding null throws. For
                        // example, "storeType" mapped to null fails, while a bundle without that
                        // key yields Store. A value of another type fails the cast.
                        bundle.get("storeType") as StoreType?
                            ?: throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(StoreType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    StoreType.Store
                },
                shouldShowNavIcon = if (bundle.containsKey("shouldShowNavIcon")) {
                    bundle.getBoolean("shouldShowNavIcon")
                } else {
                    false
                },
                zipCode = if (bundle.containsKey("zipCode")) bundle.getString("zipCode") else null,
                latLong = if (bundle.containsKey("latLong")) {
                    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)
                        || Serializable::class.java.isAssignableFrom(LatLng::class.java)
                    ) {
                        // Unlike storeType, a null entry here is accepted and gives a null
                        // latLong.
                        bundle.get("latLong") as LatLng?
                    } else {
                        throw UnsupportedOperationException(LatLng::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }
    }
}
