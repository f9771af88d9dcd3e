/*
 * Declares the one injection method that Hilt_LoyaltySubscriptionFragment casts its component to.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription;

public interface LoyaltySubscriptionFragmentComponent {
  void inject(LoyaltySubscriptionFragment fragment);
}
