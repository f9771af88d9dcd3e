/*
 * Helpers that cast a Fragment to the eligibility fragment and build its presenter from the view,
 * a context and the BrirotiaManager.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager

object PaymentEligibilityModule {

    fun asEligibilityFragment(fragment: Fragment): PaymentEligibilityFragment {
        // An unchecked cast, which throws ClassCastException when given any other fragment type.
        return fragment as PaymentEligibilityFragment
    }

    fun createPresenter(
        view: PaymentEligibilityView,
        context: Context,
        brirotiaManager: BrirotiaManager
    ): PaymentEligibilityFragmentPresenter {
        return PaymentEligibilityFragmentPresenter(view, context, brirotiaManager)
    }
}
