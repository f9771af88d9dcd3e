/*
 * Contract the fragment component fulfils so Hilt_SuccessFragment can inject a SuccessFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.success;

public interface SuccessFragmentInjector {

  void inject(SuccessFragment successFragment);
}
