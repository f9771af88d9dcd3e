/*
 * The three modes the subscription screen can be launched in.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

enum class LaunchResolution {
  ForSubscription, ForUpgrade, ForReadhesion
}
