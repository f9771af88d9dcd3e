/*
 * Dagger factory for GdprBannerPresenter. Each get() call reads a GdprBannerView, a
 * CountryConfigManager and a GdprManager from their providers, in that order, and forwards them to
 * GdprBannerModule.INSTANCE.providePresenter. The static provide method does the construction, so
 * code that already holds the three values can skip the providers.
 */
package com.talrarix.android.gdpr.ui.fragments.banner;

import com.talrarix.android.gdpr_commons.manager.GdprManager;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprBannerPresenterFactory implements Factory<GdprBannerPresenter> {
  private final Provider<GdprBannerView> gdprBannerViewProvider;

  private final Provider<CountryConfigManager> countryConfigManagerProvider;

  private final Provider<GdprManager> gdprManagerProvider;

  public GdprBannerPresenterFactory(Provider<GdprBannerView> gdprBannerViewProvider, Provider<CountryConfigManager> countryConfigManagerProvider, Provider<GdprManager> gdprManagerProvider) {
    this.gdprBannerViewProvider = gdprBannerViewProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
    this.gdprManagerProvider = gdprManagerProvider;
  }

  @Override
  public GdprBannerPresenter get() {
    return provide(gdprBannerViewProvider.get(), countryConfigManagerProvider.get(), gdprManagerProvider.get());
  }

  public static GdprBannerPresenter provide(GdprBannerView gdprBannerView,
      CountryConfigManager countryConfigManager, GdprManager gdprManager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if providePresenter returns
    // null, so a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(GdprBannerModule.INSTANCE.providePresenter(gdprBannerView, countryConfigManager, gdprManager));
  }
}
