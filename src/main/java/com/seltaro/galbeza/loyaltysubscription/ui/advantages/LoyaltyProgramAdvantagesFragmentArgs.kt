/*
 * Rebuilds the advantages screen's navigation arguments from a Bundle. It needs an "advantages"
 * parcelable array and throws IllegalArgumentException when the key is missing or its value is
 * null.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import android.os.Bundle
import androidx.navigation.NavArgs

import com.seltaro.galbeza.user.model.programs.ui.Description

data class LoyaltyProgramAdvantagesFragmentArgs(
    val advantages: Array<Description>,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyProgramAdvantagesFragmentArgs {
            // Set before reading so the Description parcelables are unmarshalled with this class's
            // class loader.
            bundle.classLoader = LoyaltyProgramAdvantagesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("advantages")) {
                throw IllegalArgumentException("Required argument \"advantages\" is missing and does not have an android:defaultValue")
            } else {
                // getParcelableArray returns Array<Parcelable>, so each element is cast and copied
                // into a new Array<Description>; a non-Description element throws
                // ClassCastException.
                val advantages =
                    bundle.getParcelableArray("advantages")?.map { it as Description }?.toTypedArray()
                if (advantages == null) {
                    throw IllegalArgumentException("Argument \"advantages\" is marked as non-null but was passed a null value.")
                }
                return LoyaltyProgramAdvantagesFragmentArgs(advantages)
            }
        }
    }
}
