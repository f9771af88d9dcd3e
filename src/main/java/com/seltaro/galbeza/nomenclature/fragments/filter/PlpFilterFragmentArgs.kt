/*
 * Holds the filter screen's single navigation argument, the initial filter URI, and rebuilds it
 * from a Bundle.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.net.URI

data class PlpFilterFragmentArgs(
    val initialHref: URI,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlpFilterFragmentArgs {
            // Sets the class loader before reading so the bundle can deserialize the stored URI.
            bundle.classLoader = PlpFilterFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, so a
            // non-null URI is always present on return.
            if (!bundle.containsKey("initialHref")) {
                throw IllegalArgumentException("Required argument \"initialHref\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(URI::class.java) && !Serializable::class.java.isAssignableFrom(URI::class.java)) {
                throw UnsupportedOperationException(URI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val value = bundle.get("initialHref") as URI?
                    ?: throw IllegalArgumentException("Argument \"initialHref\" is marked as non-null but was passed a null value.")

                return PlpFilterFragmentArgs(value)
            }
        }
    }
}
