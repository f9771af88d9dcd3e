package com.seltaro.galbeza.store.fragment;

/**
 * Component for {@link StoreFragment}.
 */
public interface StoreFragmentComponent {
  /**
   * Hilt_StoreFragment.inject() calls this, behind its injected flag.
   */
  void inject(StoreFragment fragment);
}
