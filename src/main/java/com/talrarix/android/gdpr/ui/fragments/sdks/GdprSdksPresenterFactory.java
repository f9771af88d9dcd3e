/*
 * Dagger factory for SdksPresenter. It reads an SdksView from its provider on each get() call and
 * passes it to SdksFragmentHelper.INSTANCE.createPresenter, and a null result causes a
 * NullPointerException.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprSdksPresenterFactory implements Factory<SdksPresenter> {
  private final Provider<SdksView> sdksViewProvider;

  public GdprSdksPresenterFactory(Provider<SdksView> sdksViewProvider) {
    this.sdksViewProvider = sdksViewProvider;
  }

  @Override
  public SdksPresenter get() {
    return provide(sdksViewProvider.get());
  }

  public static SdksPresenter provide(SdksView sdksView) {
    return Preconditions.checkNotNullFromProvides(SdksFragmentHelper.INSTANCE.createPresenter(sdksView));
  }
}
