/*
 * When invoked, it builds the loyalty conversion intent from context and block, then starts it for
 * a result through the Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * block is typed Intent.() -> Unit, which Kotlin accepts wherever (Intent) -> Unit is expected.
 */
internal class CardStartLoyaltyConversionActivityForResultFragmentAction(
    private val fragment: Fragment,
    private val context: Context,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        // The result goes to the Fragment's onActivityResult with requestCode.
        fragment.startActivityForResult(
            ActivitiesConstant.Card.loyaltyConversionActivityIntent(context, block),
            requestCode
        )
    }
}
