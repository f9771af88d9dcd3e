/*
 * Declares the single hook that member-injects a CircularEconomyFragment.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy;

public interface CircularEconomyFragmentInjector {
  void inject(CircularEconomyFragment fragment);
}
