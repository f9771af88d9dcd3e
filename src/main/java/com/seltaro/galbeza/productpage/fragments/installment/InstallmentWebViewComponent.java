package com.seltaro.galbeza.productpage.fragments.installment;

/**
 * The injection target is only the concrete InstallmentWebViewFragment.
 */
public interface InstallmentWebViewComponent {
  void inject(InstallmentWebViewFragment let);
}
