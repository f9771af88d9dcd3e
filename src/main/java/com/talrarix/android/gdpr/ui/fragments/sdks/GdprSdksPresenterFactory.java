package com.talrarix.android.gdpr.ui.fragments.sdks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprSdksPresenterFactory implements Factory<SdksPresenter> {
  /**
   * Needs only the view. A null presenter throws here.
   */
  public static SdksPresenter provide(SdksView sdksView) {
    return Preconditions.checkNotNullFromProvides(SdksFragmentHelper.INSTANCE.createPresenter(sdksView));
  }
}
