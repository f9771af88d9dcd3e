/*
 * Supplies a PdfMediaFragment by taking the current Fragment from the provider and converting it
 * through PdfMediaFragmentPresenterFactory.INSTANCE.toPdfMediaFragment.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PdfMediaFragmentFactory implements Factory<PdfMediaFragment> {
  private final Provider<Fragment> fragmentProvider;

  public PdfMediaFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PdfMediaFragment get() {
    return fromFragment(fragmentProvider.get());
  }

  /**
   * Provides the {@link PdfMediaFragment} for the given {@link Fragment}.
   */
  public static PdfMediaFragment fromFragment(Fragment fragment) {
    // A null from toPdfMediaFragment fails here with a NullPointerException instead of being
    // passed on as a dependency.
    return Preconditions.checkNotNullFromProvides(PdfMediaFragmentPresenterFactory.INSTANCE.toPdfMediaFragment(fragment));
  }
}
