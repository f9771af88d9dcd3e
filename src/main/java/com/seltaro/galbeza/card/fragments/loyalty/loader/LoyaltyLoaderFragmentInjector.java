package com.seltaro.galbeza.card.fragments.loyalty.loader;

/**
 * Hilt_LoyaltyLoaderFragment casts the result of generatedComponent() to this type.
 */
public interface LoyaltyLoaderFragmentInjector {
  void injectLoyaltyLoaderFragment(LoyaltyLoaderFragment loyaltyLoaderFragment);
}
