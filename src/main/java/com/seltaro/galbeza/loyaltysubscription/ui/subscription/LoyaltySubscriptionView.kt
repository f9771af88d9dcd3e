/*
 * Declares what the subscription screen exposes: a result launcher, a LaunchResolution, an
 * optional subscription id, and a way to close.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.base.ui.FragmentBase

interface LoyaltySubscriptionView : FragmentBase {
    val activityLauncher: ActivityResultLauncher<Intent>
    val launchResolution: LaunchResolution
    val subscriptionId: String?

    fun finishView()
}
