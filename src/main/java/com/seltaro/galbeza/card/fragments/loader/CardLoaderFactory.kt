/*
 * Builds the card loader presenter for a view, and casts a Fragment to CardLoaderFragment,
 * throwing ClassCastException for any other type.
 */
package com.seltaro.galbeza.card.fragments.loader

import androidx.fragment.app.Fragment

object CardLoaderFactory {

    fun createPresenter(v: CardLoaderView): CardLoaderPresenter {
        return CardLoaderPresenter(v)
    }

    fun asCardLoaderFragment(fragment: Fragment): CardLoaderFragment {
        return fragment as CardLoaderFragment
    }

}
