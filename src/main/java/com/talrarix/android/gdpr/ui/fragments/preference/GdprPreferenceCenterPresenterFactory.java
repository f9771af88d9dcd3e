/*
 * Dagger factory for ConsentSettingsPresenter. Each get() call reads a ConsentSettingsView, a
 * CountryConfigManager and a GdprManager from their providers, in that order, and hands them to
 * PreferenceCenterProvider.INSTANCE.createPresenter. The static provide method does the
 * construction and can be called directly with values that are already resolved.
 */
package com.talrarix.android.gdpr.ui.fragments.preference;

import com.talrarix.android.gdpr_commons.manager.GdprManager;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprPreferenceCenterPresenterFactory implements Factory<ConsentSettingsPresenter> {
  private final Provider<ConsentSettingsView> consentSettingsViewProvider;

  private final Provider<CountryConfigManager> countryConfigManagerProvider;

  private final Provider<GdprManager> gdprManagerProvider;

  public GdprPreferenceCenterPresenterFactory(Provider<ConsentSettingsView> consentSettingsViewProvider, Provider<CountryConfigManager> countryConfigManagerProvider, Provider<GdprManager> gdprManagerProvider) {
    this.consentSettingsViewProvider = consentSettingsViewProvider;
    this.countryConfigManagerProvider = countryConfigManagerProvider;
    this.gdprManagerProvider = gdprManagerProvider;
  }

  @Override
  public ConsentSettingsPresenter get() {
    return provide(consentSettingsViewProvider.get(), countryConfigManagerProvider.get(), gdprManagerProvider.get());
  }

  public static ConsentSettingsPresenter provide(ConsentSettingsView consentSettingsView,
      CountryConfigManager countryConfigManager, GdprManager gdprManager) {
    // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null, so
    // injection sites never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(PreferenceCenterProvider.INSTANCE.createPresenter(consentSettingsView, countryConfigManager, gdprManager));
  }
}
