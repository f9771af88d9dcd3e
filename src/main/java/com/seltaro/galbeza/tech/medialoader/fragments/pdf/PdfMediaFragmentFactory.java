package com.seltaro.galbeza.tech.medialoader.fragments.pdf;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfMediaFragmentFactory implements Factory<PdfMediaFragment> {
  /**
   * Provides the {@link PdfMediaFragment} for the given {@link Fragment}.
   */
  public static PdfMediaFragment fromFragment(Fragment fragment) {
    // The conversion happens in PdfMediaFragmentPresenterFactory.INSTANCE.toPdfMediaFragment; this
    // class only exposes it statically.
    return Preconditions.checkNotNullFromProvides(PdfMediaFragmentPresenterFactory.INSTANCE.toPdfMediaFragment(fragment));
  }
}
