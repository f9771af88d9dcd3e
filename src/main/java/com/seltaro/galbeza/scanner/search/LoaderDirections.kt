/*
 * Describes the single move from the loader screen to search. It carries a shouldStartSearch flag
 * in the Bundle under the key that SearchLoaderFragmentArgs.fromBundle reads back.
 */
package com.seltaro.galbeza.scanner.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seltaro.galbeza.scanner.R

class LoaderDirections {
    class LoaderToSearchAction(
        val shouldStartSearch: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.actionLoaderToSearch

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A Boolean is always written, so the key is present even when the flag is false.
                bundle.putBoolean("shouldStartSearch", this.shouldStartSearch)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }

            other as LoaderToSearchAction

            return shouldStartSearch == other.shouldStartSearch
        }

        override fun hashCode(): Int {
            // The hash is 1 or 0, matching SearchLoaderFragmentArgs, so the two flag holders hash
            // the same way.
            return if (shouldStartSearch) 1 else 0
        }

        override fun toString(): String = "LoaderToSearch(shouldStartSearch=$shouldStartSearch)"
    }

    companion object Actions {
        /**
         * Unlike the constructor, the factory has no default, so callers must choose the flag.
         */
        fun toSearch(shouldStartSearch: Boolean): NavDirections = LoaderToSearchAction(shouldStartSearch)
    }
}
