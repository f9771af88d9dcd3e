package com.seltaro.galbeza.card.fragments.preview;

/**
 * Hilt_CardPreviewFragment casts the result of generatedComponent() to this type, so that object must implement
 * it.
 */
public interface CardPreviewFragmentInjector {
  void injectCardPreviewFragment(CardPreviewFragment cardPreviewFragment);
}
