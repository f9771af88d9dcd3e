/*
 * Rebuilds the fragment's navigation arguments from a Bundle, with NomenclatureUi defaulting to
 * null when its key is absent.
 */
package com.seltaro.galbeza.nomenclature.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

data class NoContextStoreFragmentArgs(

  val nomenclatureUi: NomenclatureUi? = null

) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoContextStoreFragmentArgs {
      // Lets the Bundle unparcel NomenclatureUi with the app's classes.
      bundle.classLoader = NoContextStoreFragmentArgs::class.java.classLoader
      val __nomenclatureUi : NomenclatureUi?
      if (bundle.containsKey("nomenclatureUi")) {
        // Checks the declared class, not the stored value; a class that is neither Parcelable nor
        // Serializable throws.
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java) ||
            Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          // A stored null stays null, while a value of another type throws ClassCastException.
          __nomenclatureUi = bundle.get("nomenclatureUi") as NomenclatureUi?
        } else {
          throw UnsupportedOperationException(NomenclatureUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nomenclatureUi = null
      }
      return NoContextStoreFragmentArgs(__nomenclatureUi)
    }
  }
}
