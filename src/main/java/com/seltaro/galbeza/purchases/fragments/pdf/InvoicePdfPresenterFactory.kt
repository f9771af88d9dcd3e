package com.seltaro.galbeza.purchases.fragments.pdf

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import service.CustomerServiceV3

/**
 * Provides the PDF fragment and its presenter.
 */
object InvoicePdfPresenterFactory {

    /**
     * Casts the fragment to the expected type.
     *
     * @param fragment The fragment instance.
     * @return The cast InvoicePdfMediaFragment.
     */
    fun asPdfFragment(fragment: Fragment): InvoicePdfMediaFragment {
        // Throws ClassCastException if the fragment is of any other type.
        return fragment as InvoicePdfMediaFragment
    }

    /**
     * Creates the presenter instance.
     *
     * @param v The view.
     * @param customerServiceV3 The customer service.
     * @param environmentManager The environment manager.
     * @return The presenter instance.
     */
    fun createPresenter(
        v: PdfFragmentView,
        customerServiceV3: CustomerServiceV3,
        environmentManager: EnvironmentManager
    ): InvoicePdfMediaFragmentPresenter {
        // The presenter reads its invoice, path and context through v, so v must be the fragment's
        // own view.
        return InvoicePdfMediaFragmentPresenter(v, customerServiceV3, environmentManager)
    }
}
