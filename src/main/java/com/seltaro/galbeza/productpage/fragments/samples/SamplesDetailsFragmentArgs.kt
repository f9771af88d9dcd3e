/*
 * Rebuilds the samples screen argument from a Bundle by reading the "samples" parcelable array and
 * casting each element to SampleUi. It throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.seltaro.galbeza.productpage.fragments.samples

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.model.SampleUi

data class SamplesDetailsFragmentArgs(
    val samples: Array<SampleUi>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SamplesDetailsFragmentArgs {
            // The class loader is set first so that the bundle's parcelable elements can be
            // unmarshalled as this module's types.
            bundle.classLoader = SamplesDetailsFragmentArgs::class.java.classLoader
            val __samples : Array<SampleUi>?
            if (bundle.containsKey("samples")) {
                // An element that is not a SampleUi fails the cast with ClassCastException, not
                // IllegalArgumentException.
                __samples = bundle.getParcelableArray("samples")?.map { it as SampleUi }?.toTypedArray()
                if (__samples == null) {
                    throw IllegalArgumentException("Argument \"samples\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"samples\" is missing and does not have an android:defaultValue")
            }
            return SamplesDetailsFragmentArgs(
                samples = __samples
            )
        }
    }
}
