package com.seltaro.galbeza.card.fragments.card;

/**
 * The object returned by generatedComponent() must implement this, or the cast in Hilt_CardFragment.inject fails.
 */
public interface CardFragmentInjector {
  void injectCardFragment(CardFragment cardFragment);
}
