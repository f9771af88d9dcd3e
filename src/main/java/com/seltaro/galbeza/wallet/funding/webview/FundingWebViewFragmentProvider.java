package com.seltaro.galbeza.wallet.funding.webview;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingWebViewFragmentProvider implements Factory<FundingWebViewFragment> {
  public static FundingWebViewFragment provideFragment(Fragment fragment) {
    // Throws NullPointerException if the factory returns null for this fragment.
    return Preconditions.checkNotNullFromProvides(FundingWebViewFactory.INSTANCE.asFundingWebView(fragment));
  }
}
