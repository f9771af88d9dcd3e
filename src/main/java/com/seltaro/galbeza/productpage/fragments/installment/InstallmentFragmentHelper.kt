/*
 * Casts a fragment to the installment web view fragment and builds its presenter from a view.
 */
package com.seltaro.galbeza.productpage.fragments.installment

import androidx.fragment.app.Fragment

object InstallmentFragmentHelper {
    /**
     * Unchecked cast: any other fragment type throws ClassCastException.
     */
    fun asInstallmentFragment(fragment: Fragment): InstallmentWebViewFragment = fragment as InstallmentWebViewFragment

    fun createPresenter(view: InstallmentView): InstallmentPresenter = InstallmentPresenter(view)
}
