/*
 * Reads the loader screen's arguments back from a Bundle into a value holder with one flag. It
 * compares and hashes like LoaderToSearchAction.
 */
package com.seltaro.galbeza.scanner.search

import android.os.Bundle
import androidx.navigation.NavArgs

class SearchLoaderFragmentArgs(val shouldStartSearch: Boolean = false) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as SearchLoaderFragmentArgs

        return shouldStartSearch == other.shouldStartSearch
    }

    override fun hashCode(): Int = if (shouldStartSearch) 1 else 0

    override fun toString(): String = "SearchLoaderFragmentArgs(shouldStartSearch=$shouldStartSearch)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchLoaderFragmentArgs {
            // Setting the class loader before reading lets the Bundle resolve classes from this
            // module's loader.
            bundle.setClassLoader(SearchLoaderFragmentArgs::class.java.classLoader)
            val __shouldStartSearch: Boolean
            // A missing key gives false, the same as the constructor default, so a Bundle without
            // the flag and an empty constructor call produce equal args.
            if (bundle.containsKey("shouldStartSearch")) {
                __shouldStartSearch = bundle.getBoolean("shouldStartSearch")
            } else {
                __shouldStartSearch = false
            }
            return SearchLoaderFragmentArgs(__shouldStartSearch)
        }
    }
}
