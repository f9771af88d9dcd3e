/*
 * Rebuilds the navigation arguments from a Bundle, where the single entry "argumentDataUi" holds
 * the parcelled PagerAboutFragmentUi.
 */
package com.seltaro.galbeza.brandpage.fragments.pager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

data class PagerAboutFragmentArgs(val argumentDataUi: PagerAboutFragmentUi): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PagerAboutFragmentArgs {
            // Lets the bundle unparcel the app's own PagerAboutFragmentUi class with the right
            // class loader.
            bundle.classLoader = PagerAboutFragmentArgs::class.java.classLoader
            val __argumentDataUi : PagerAboutFragmentUi?
            if (bundle.containsKey("argumentDataUi")) {
                // PagerAboutFragmentUi implements Parcelable, so this check passes and the
                // UnsupportedOperationException branch is not reached for it.
                if (Parcelable::class.java.isAssignableFrom(
                        PagerAboutFragmentUi::class.java
                    ) || java.io.Serializable::class.java.isAssignableFrom(
                        PagerAboutFragmentUi::class.java
                    )
                ) {
                    __argumentDataUi = bundle.get("argumentDataUi") as PagerAboutFragmentUi?
                    if (__argumentDataUi == null) {
                        throw IllegalArgumentException("Argument \"argumentDataUi\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PagerAboutFragmentUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argumentDataUi\" is missing and does not have an android:defaultValue")
            }
            return PagerAboutFragmentArgs(__argumentDataUi)
        }
    }
}
