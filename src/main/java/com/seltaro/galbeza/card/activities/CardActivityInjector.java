package com.seltaro.galbeza.card.activities;

/**
 * The object returned by generatedComponent() must implement this, or the cast in Hilt_CardActivity.inject fails.
 */
public interface CardActivityInjector {
  void injectCardActivity(CardActivity cardActivity);
}
