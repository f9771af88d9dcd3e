/*
 * Defers a fragment launch of the loyalty programs screen: invoking it builds the intent from
 * context and block, and the result comes back to the fragment under requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

internal class LoyaltySubscriptionForResultFragmentAction(private val fragment: Fragment, private val context: Context, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        fragment.startActivityForResult(ActivitiesConstant.LoyaltySubscription.loyaltyProgramsActivityIntent(context, block), requestCode)
    }
}
