/*
 * Holds the node screen's two navigation arguments and rebuilds them from a Bundle, using null and
 * false for any key that is absent.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

data class NodeFragmentArgs(
  val nomenclatureUi: NomenclatureUi? = null,
  val seeAll: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NodeFragmentArgs {
      // The class loader is set before reading so that the stored NomenclatureUi object can be
      // restored from the bundle.
      bundle.setClassLoader(NodeFragmentArgs::class.java.classLoader)
      val __nomenclatureUi : NomenclatureUi?
      if (bundle.containsKey("nomenclatureUi")) {
        // The check is made on the class, not on the stored value, so a stored null comes through
        // as a null argument.
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java) ||
            Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          __nomenclatureUi = bundle.get("nomenclatureUi") as NomenclatureUi?
        } else {
          throw UnsupportedOperationException(NomenclatureUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __nomenclatureUi = null
      }
      val __seeAll : Boolean
      if (bundle.containsKey("seeAll")) {
        __seeAll = bundle.getBoolean("seeAll")
      } else {
        __seeAll = false
      }
      return NodeFragmentArgs(__nomenclatureUi, __seeAll)
    }
  }
}
