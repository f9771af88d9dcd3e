/*
 * Casts a generic Fragment to PagerAboutFragment and builds its presenter around a given view.
 */
package com.seltaro.galbeza.brandpage.fragments.pager

import androidx.fragment.app.Fragment

object PagerAboutFragmentProvider {
    fun castFragment(fragment: Fragment): PagerAboutFragment = fragment as PagerAboutFragment

    fun createPresenter(v: PagerAboutFragmentView): PagerAboutFragmentPresenter =
        PagerAboutFragmentPresenter(v)
}
