/*
 * Interface through which a component injects the home calculators fragment.
 */
package com.seltaro.galbeza.calculator.fragments.home;

public interface HomeCalculatorsFragmentInjector {
  void inject(HomeCalculatorsFragment unsafeCasted);
}
