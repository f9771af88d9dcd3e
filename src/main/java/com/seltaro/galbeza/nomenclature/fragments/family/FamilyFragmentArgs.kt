/*
 * Holds the optional nomenclature argument for the family screen and rebuilds it from a navigation
 * Bundle, giving null when the key is absent.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

data class FamilyFragmentArgs(
    val nomenclatureUi: NomenclatureUi? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): FamilyFragmentArgs {
            // The class loader must be set before reading, so a custom Parcelable stored in the
            // bundle can be unmarshalled.
            bundle.classLoader = FamilyFragmentArgs::class.java.classLoader
            val __nomenclatureUi : NomenclatureUi?
            if (bundle.containsKey("nomenclatureUi")) {
                // The value is read only when the type is Parcelable or Serializable; otherwise
                // the call throws instead of returning.
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java) ||
                            Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    __nomenclatureUi =
                            bundle.get("nomenclatureUi") as NomenclatureUi?
                } else {
                    throw UnsupportedOperationException(NomenclatureUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __nomenclatureUi = null
            }
            return FamilyFragmentArgs(__nomenclatureUi)
        }
    }
}
