/*
 * Holds the typed navigation arguments of the product set screen and rebuilds them from a Bundle.
 * fromBundle requires productSet to be present and non-null and throws IllegalArgumentException
 * otherwise, while argActionButtonDisabled is optional.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.mappers.ProductSetDataUi
import java.io.Serializable

data class ProductSetFragmentArgs(
    val productSet: ProductSetDataUi,
    val argActionButtonDisabled: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSetFragmentArgs {
            // Lets the bundle unparcel ProductSetDataUi with this app's class loader before get
            // reads it.
            bundle.setClassLoader(ProductSetFragmentArgs::class.java.getClassLoader())
            var productSet: ProductSetDataUi?
            if (bundle.containsKey("productSet")) {
                // If ProductSetDataUi implemented neither Parcelable nor Serializable, every call
                // with the key present would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ProductSetDataUi::class.java) || (Serializable::class.java.isAssignableFrom(ProductSetDataUi::class.java))) {
                    productSet = bundle.get("productSet") as ProductSetDataUi?
                } else {
                    throw UnsupportedOperationException(
                        ProductSetDataUi::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"productSet\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null still fails here, with a different message from
            // a missing key.
            if (productSet == null) {
                throw IllegalArgumentException("Argument \"productSet\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key yields false, the same as the constructor default.
                val argActionButtonDisabled: Boolean = if (bundle.containsKey("argActionButtonDisabled")) {
                    bundle.getBoolean("argActionButtonDisabled")
                } else {
                    false
                }

                return ProductSetFragmentArgs(productSet, argActionButtonDisabled)
            }
        }
    }
}
