/*
 * A loader screen whose navigation target is the search action, carrying its own shouldStartSearch
 * argument through unchanged.
 */
package com.seltaro.galbeza.scanner.search

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

class SearchLoaderFragment : Hilt_SearchLoaderFragment() {

    val navArgs: SearchLoaderFragmentArgs by navArgs()
    override fun getNavGraph(): NavDirections =
        LoaderDirections.Actions.toSearch(navArgs.shouldStartSearch)

}
