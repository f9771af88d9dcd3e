/*
 * Carries the search screen's single navigation argument, which says whether a navigation icon is
 * shown, and rebuilds it from a Bundle.
 */
package com.seltaro.galbeza.store.fragment.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreSearchFragmentArgs(
  val shouldShowNavigationicon: Boolean=true
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreSearchFragmentArgs {
      bundle.classLoader = StoreSearchFragmentArgs::class.java.classLoader
      val __shouldShowNavigationIcon : Boolean
      // A missing key yields true, matching the constructor default, so a bundle without the entry
      // still shows the icon.
      if (bundle.containsKey("shouldShowNavigationicon")) {
        __shouldShowNavigationIcon = bundle.getBoolean("shouldShowNavigationicon")
      } else {
        __shouldShowNavigationIcon = true
      }
      return StoreSearchFragmentArgs(__shouldShowNavigationIcon)
    }
  }
}
