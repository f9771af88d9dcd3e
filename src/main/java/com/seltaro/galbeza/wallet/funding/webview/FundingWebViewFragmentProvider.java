/*
 * Supplies a FundingWebViewFragment for injection. On each get it reads the current Fragment from
 * fragmentProvider and converts it with FundingWebViewFactory.INSTANCE.asFundingWebView, keeping
 * no result between calls.
 */
package com.seltaro.galbeza.wallet.funding.webview;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingWebViewFragmentProvider implements Factory<FundingWebViewFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public FundingWebViewFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundingWebViewFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static FundingWebViewFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new FundingWebViewFragmentProvider(fragmentProvider);
  }

  /**
   * Static entry point usable without a factory instance. A null from asFundingWebView throws
   * NullPointerException here, so get never yields null.
   */
  public static FundingWebViewFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FundingWebViewFactory.INSTANCE.asFundingWebView(fragment));
  }
}
