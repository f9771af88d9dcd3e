/*
 * Holds the search screen's navigation arguments: one shouldStartSearch flag that fromBundle reads
 * from a Bundle, falling back to false when the key is missing.
 */
package com.seltaro.galbeza.scanner.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategorySearchFragmentArgs(
    val shouldStartSearch: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategorySearchFragmentArgs {
            bundle.setClassLoader(CategorySearchFragmentArgs::class.java.classLoader)
            val shouldStartSearch: Boolean =
                if (bundle.containsKey("shouldStartSearch")) bundle.getBoolean("shouldStartSearch") else false
            return CategorySearchFragmentArgs(shouldStartSearch)
        }
    }
}
