/*
 * Rebuilds the variant details screen's navigation argument from a Bundle, accepting only a
 * non-null VariantUi under the "variant" key; a missing key or a null value throws
 * IllegalArgumentException.
 */
package com.seltaro.galbeza.productpage.fragments.variant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.model.VariantUi
import java.io.Serializable

data class VariantDetailsFragmentArgs(
    val variant: VariantUi
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VariantDetailsFragmentArgs {
            // Set first so that a custom Parcelable such as VariantUi can be unparcelled with the
            // app's class loader.
            bundle.setClassLoader(VariantDetailsFragmentArgs::class.java.getClassLoader())
            val variant: VariantUi?
            if (bundle.containsKey("variant")) {
                // Only Parcelable or Serializable types can be read from a Bundle, so any other
                // type fails here before the read.
                if (!Parcelable::class.java.isAssignableFrom(VariantUi::class.java) && !Serializable::class.java.isAssignableFrom(VariantUi::class.java)) {
                    throw UnsupportedOperationException(VariantUi::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                variant = bundle.get("variant") as VariantUi?
                if (variant == null) {
                    throw IllegalArgumentException("Argument \"variant\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"variant\" is missing and does not have an android:defaultValue")
            }

            return VariantDetailsFragmentArgs(variant)
        }
    }
}
