package com.seltaro.galbeza.scanner.noresult

import androidx.fragment.app.Fragment

/**
 * asScannerNoResultFragment throws ClassCastException when given any other fragment type.
 */
object ScannerNoResultMvpFactory {

    /**
     * Creates a Presenter
     * @param view associated View layer
     * @return ScannerNoResultPresenter
     */
    fun createPresenter(view: ScannerNoResultView) = ScannerNoResultPresenter(view)

    /**
     * Casts the given fragment to its ScannerNoResultFragment type
     */
    fun asScannerNoResultFragment(fragment: Fragment) = fragment as ScannerNoResultFragment
}
