package com.seltaro.galbeza.store.fragment.search

/**
 * Names the view type the search presenter receives, adding nothing beyond StoreSearchNavigator.
 */
interface StoreSearchFragmentView : StoreSearchNavigator
