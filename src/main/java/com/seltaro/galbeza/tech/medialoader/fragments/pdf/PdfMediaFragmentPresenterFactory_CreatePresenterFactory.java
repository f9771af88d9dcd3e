/*
 * Dagger factory for PdfMediaFragmentPresenter: each get() call takes a view and a MediaRepository
 * from its providers, then passes them to createPresenter. createPresenter throws if the delegate
 * returns null.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import media.MediaRepository;

public final class PdfMediaFragmentPresenterFactory_CreatePresenterFactory implements Factory<PdfMediaFragmentPresenter> {
  private final Provider<PdfMediaFragmentView> viewProvider;
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PdfMediaFragmentPresenterFactory_CreatePresenterFactory(Provider<PdfMediaFragmentView> viewProvider, Provider<MediaRepository> mediaRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PdfMediaFragmentPresenter get() {
    // Providers are queried on every call, and nothing is cached here.
    return createPresenter(viewProvider.get(), mediaRepositoryProvider.get());
  }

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
