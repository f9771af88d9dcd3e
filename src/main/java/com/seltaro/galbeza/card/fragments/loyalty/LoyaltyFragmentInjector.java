package com.seltaro.galbeza.card.fragments.loyalty;

/**
 * Hilt_LoyaltyFragment casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface LoyaltyFragmentInjector {
  void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment);
}
