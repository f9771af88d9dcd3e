/*
 * Builds the error screen's presenter and casts a Fragment to ConnectionErrorFragment, throwing
 * ClassCastException for any other type.
 */
package com.seltaro.galbeza.onboarding.fragments.error

import androidx.fragment.app.Fragment

object ConnectionErrorFragmentHelper {
    fun createPresenter(view: ConnectionErrorView) = ConnectionErrorPresenter(view)

    fun asConnectionErrorFragment(fragment: Fragment) = fragment as ConnectionErrorFragment
}
