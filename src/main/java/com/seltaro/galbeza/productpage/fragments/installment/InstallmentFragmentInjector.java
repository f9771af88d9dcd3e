/*
 * Declares a single inject method that accepts an InstallmentWebViewFragment instance.
 */
package com.seltaro.galbeza.productpage.fragments.installment;

public interface InstallmentFragmentInjector {
  void inject(InstallmentWebViewFragment let);
}
