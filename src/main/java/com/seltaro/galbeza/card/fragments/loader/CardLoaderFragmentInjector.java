package com.seltaro.galbeza.card.fragments.loader;

/**
 * Hilt_CardLoaderFragment casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface CardLoaderFragmentInjector {
  void injectCardLoaderFragment(CardLoaderFragment cardLoaderFragment);
}
