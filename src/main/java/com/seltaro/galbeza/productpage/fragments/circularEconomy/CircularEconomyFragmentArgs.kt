/*
 * Reads the take-back model out of a navigation argument Bundle and wraps it, throwing instead of
 * returning a partial object.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.widgets.models.ProductTakeBackUi
import java.io.Serializable

data class CircularEconomyFragmentArgs(
    val productTakeBack: ProductTakeBackUi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CircularEconomyFragmentArgs {
            // Sets the class loader so the stored model object can be rebuilt when the Bundle is
            // read.
            bundle.setClassLoader(CircularEconomyFragmentArgs::class.java.classLoader)
            val __productTakeBack : ProductTakeBackUi?
            if (bundle.containsKey("productTakeBack")) {
                // The value is read only if the model type is Parcelable or Serializable;
                // otherwise an UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(ProductTakeBackUi::class.java) || Serializable::class.java.isAssignableFrom(ProductTakeBackUi::class.java)) {
                    __productTakeBack = bundle.get("productTakeBack") as ProductTakeBackUi?
                    if (__productTakeBack == null) {
                        throw IllegalArgumentException("Argument \"productTakeBack\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductTakeBackUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws because there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"productTakeBack\" is missing and does not have an android:defaultValue")
            }
            return CircularEconomyFragmentArgs(__productTakeBack)
        }
    }
}
