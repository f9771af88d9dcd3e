package com.seltaro.galbeza.tech.medialoader.fragments.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.MediaRepository;

public final class PdfMediaFragmentPresenterFactory2 implements Factory<PdfMediaFragmentPresenter> {
  /**
   * Provides an instance of {@link PdfMediaFragmentPresenter}.
   */
  public static PdfMediaFragmentPresenter createPresenter(PdfMediaFragmentView view,
      MediaRepository mediaRepository) {
    // Creation is delegated to PdfMediaFragmentPresenterFactory.INSTANCE, with view and
    // mediaRepository passed on unchanged, in this order.
    return Preconditions.checkNotNullFromProvides(PdfMediaFragmentPresenterFactory.INSTANCE.createPresenter(view, mediaRepository));
  }
}
