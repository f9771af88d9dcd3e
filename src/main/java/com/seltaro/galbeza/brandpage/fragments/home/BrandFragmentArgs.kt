/*
 * Holds the single required navigation argument of BrandFragment and rebuilds it from a Bundle.
 * fromBundle checks, in order, that the key exists, that the type can be stored in a Bundle, and
 * that the stored value is non-null, and it throws on the first failure. Equality and hashing
 * delegate to the wrapped BrandFragmentUi, so two args with the same id and label compare equal.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class BrandFragmentArgs(val argumentDataUi : BrandFragmentUi) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrandFragmentArgs

        return argumentDataUi == other.argumentDataUi
    }

    override fun hashCode(): Int = argumentDataUi.hashCode()

    override fun toString(): String = "BrandFragmentArgs(argumentDataUi=$argumentDataUi)"


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandFragmentArgs {
            // The class loader is set before reading so that the parcelled BrandFragmentUi can be
            // resolved when the Bundle is unparcelled.
            bundle.classLoader = BrandFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("argumentDataUi")) throw IllegalArgumentException("Required argument \"argumentDataUi\" is missing and does not have an android:defaultValue")
            // BrandFragmentUi implements Parcelable, so this check passes and the exception below
            // is not reached for the current type.
            if (!Parcelable::class.java.isAssignableFrom(BrandFragmentUi::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
                throw UnsupportedOperationException(BrandFragmentUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns an untyped value. The nullable cast lets an explicit null reach
            // the check below, while a value of another type throws ClassCastException here.
            val argumentDataUi = bundle.get("argumentDataUi") as BrandFragmentUi?
            if (argumentDataUi == null) {
                throw IllegalArgumentException("Argument \"argumentDataUi\" is marked as non-null but was passed a null value.")
            }
            return BrandFragmentArgs(argumentDataUi)
        }
    }
}
