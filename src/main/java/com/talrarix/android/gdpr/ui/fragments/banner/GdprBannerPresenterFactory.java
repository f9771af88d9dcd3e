package com.talrarix.android.gdpr.ui.fragments.banner;

import com.talrarix.android.gdpr_commons.manager.GdprManager;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprBannerPresenterFactory implements Factory<GdprBannerPresenter> {
  /**
   * The presenter comes from the view, country config and manager. A null result throws rather
   * than being injected.
   */
  public static GdprBannerPresenter provide(GdprBannerView gdprBannerView,
      CountryConfigManager countryConfigManager, GdprManager gdprManager) {
    return Preconditions.checkNotNullFromProvides(GdprBannerModule.INSTANCE.providePresenter(gdprBannerView, countryConfigManager, gdprManager));
  }
}
