/*
 * Builds the navigation directions that open store details from the loader screen. create fills in
 * the defaults and returns a StoreDetailsAction. Each read of its arguments packs the five values
 * into a new Bundle under string keys. StoreLoaderFragmentArgs.fromBundle reads those same keys
 * back, so the key names must stay in step between the two.
 */
package com.seltaro.galbeza.store.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.StoreType
import app.inject2.ViewIds
import java.io.Serializable

class LoaderToStoreDirections {

    companion object {
        fun create(
            storeId: String? = null,
            storeType: StoreType = StoreType.Store,
            shouldShowNavIcon: Boolean = false,
            zipCode: String? = null,
            latLong: LatLng? = null
        ): NavDirections = StoreDetailsAction(storeId, storeType, shouldShowNavIcon, zipCode, latLong)
    }

    data class StoreDetailsAction(
        val storeId: String? = null,
        val storeType: StoreType = StoreType.Store,
        val shouldShowNavIcon: Boolean = false,
        val zipCode: String? = null,
        val latLong: LatLng? = null
    ) : NavDirections {

        override val actionId: Int = ViewIds.loaderToStoreDetails

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("storeId", storeId)
                // storeType is stored as Parcelable or as Serializable, depending on which one
                // StoreType implements. If it implements neither, the key is left out, and
                // fromBundle then falls back to StoreType.Store.
                if (Parcelable::class.java.isAssignableFrom(StoreType::class.java)) {
                    putParcelable("storeType", storeType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoreType::class.java)) {
                    putSerializable("storeType", storeType as Serializable)
                }
                putBoolean("shouldShowNavIcon", shouldShowNavIcon)
                putString("zipCode", zipCode)
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    // The cast is nullable, so a null latLong is still written under its key as a
                    // null entry.
                    putParcelable("latLong", latLong as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    putSerializable("latLong", latLong as Serializable?)
                }
            }

        /**
         * The text is built by hand under the name LoaderToStoreDetails and replaces the data
         * class's generated toString.
         */
        override fun toString(): String =
            "LoaderToStoreDetails(storeId=" + storeId + ", storeType=" + storeType + ", shouldShowNavIcon=" +
                    shouldShowNavIcon + ", zipCode=" + zipCode + ", latLong=" + latLong + ")"
    }
}
