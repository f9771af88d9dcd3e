package com.seltaro.galbeza.scanner.search

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

class SearchLoaderFragment : BaseNavLoaderFragment() {

    val navArgs: SearchLoaderFragmentArgs by navArgs()
    /**
     * Forwards the flag so the search screen opens with the same start-search choice.
     */
    override val navGraph: NavDirections
        get() = LoaderDirections.actions.toSearch(navArgs.shouldStartSearch)

}
