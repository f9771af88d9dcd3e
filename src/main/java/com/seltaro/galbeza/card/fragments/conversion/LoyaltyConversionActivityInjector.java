package com.seltaro.galbeza.card.fragments.conversion;

/**
 * The object returned by generatedComponent() must implement this, or the cast in
 * Hilt_LoyaltyConversionActivity.inject fails.
 */
public interface LoyaltyConversionActivityInjector {
  void injectLoyaltyConversionActivity(LoyaltyConversionActivity loyaltyConversionActivity);
}
