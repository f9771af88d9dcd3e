/*
 * Creates an ErrorScreenPresenter bound to a view, and casts a generic Fragment to
 * ErrorScreenFragment, throwing ClassCastException for other fragment types.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments

import androidx.fragment.app.Fragment

object ErrorScreenFragmentProvider {

    fun createPresenter(fragmentView: ErrorScreenView): ErrorScreenPresenter {
        return ErrorScreenPresenter(fragmentView)
    }

    fun asErrorScreenFragment(fragment: Fragment): ErrorScreenFragment {
        return fragment as ErrorScreenFragment
    }
}
