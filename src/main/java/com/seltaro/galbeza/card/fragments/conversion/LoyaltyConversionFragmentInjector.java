package com.seltaro.galbeza.card.fragments.conversion;

/**
 * The object returned by generatedComponent() must implement this, or the cast in
 * Hilt_LoyaltyConversionFragment.inject fails.
 */
public interface LoyaltyConversionFragmentInjector {
  void injectLoyaltyConversionFragment(LoyaltyConversionFragment loyaltyConversionFragment);
}
