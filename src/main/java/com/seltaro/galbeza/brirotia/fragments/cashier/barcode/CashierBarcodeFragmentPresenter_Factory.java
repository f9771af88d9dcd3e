/*
 * Provides CashierBarcodeFragmentPresenter to Dagger by drawing the view, a Context and five
 * managers from their providers and passing them to
 * CashierBarcodeModule.INSTANCE.providePresenter. get() reads every provider on each call, so
 * whether presenters share a dependency rests entirely on how those providers are scoped. The
 * static createPresenter serves callers that already hold all seven instances, and both paths
 * reject a null presenter through checkNotNullFromProvides. create() only forwards to the
 * constructor.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierBarcodeFragmentPresenter_Factory implements Factory<CashierBarcodeFragmentPresenter> {
    private final javax.inject.Provider<CashierBarcodeView> viewProvider;
    /**
     * Supplies the Context passed as the second argument, right after the view.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ConfigManager> configManagerProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    /**
     * Supplies the UserManager that is passed on as the userSession argument.
     */
    private final javax.inject.Provider<UserManager> userSessionProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    /**
     * Supplies the AirshipManager, which providePresenter receives last.
     */
    private final javax.inject.Provider<AirshipManager> airShipManagerProvider;

    public CashierBarcodeFragmentPresenter_Factory(javax.inject.Provider<CashierBarcodeView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<AirshipManager> airShipManagerProvider) {
      this.viewProvider = viewProvider;
      this.contextProvider = contextProvider;
      this.configManagerProvider = configManagerProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.userSessionProvider = userSessionProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.airShipManagerProvider = airShipManagerProvider;
    }

    @Override
    public CashierBarcodeFragmentPresenter get() {
      // Each call draws one value from every provider, in parameter order, before any presenter is
      // built; if one provider throws, the later ones are not read and no presenter is created.
      return createPresenter(viewProvider.get(), contextProvider.get(), configManagerProvider.get(), brirotiaManagerProvider.get(), userSessionProvider.get(), storeManagerProvider.get(), airShipManagerProvider.get());
    }

    public static CashierBarcodeFragmentPresenter_Factory create(javax.inject.Provider<CashierBarcodeView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConfigManager> configManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<AirshipManager> airShipManagerProvider) {
      return new CashierBarcodeFragmentPresenter_Factory(viewProvider, contextProvider, configManagerProvider, brirotiaManagerProvider, userSessionProvider, storeManagerProvider, airShipManagerProvider);
    }


    /**
     * The seven parameters all have distinct types, so a reordering that does not match
     * providePresenter fails to compile instead of silently swapping dependencies.
     */
    public static CashierBarcodeFragmentPresenter createPresenter(CashierBarcodeView view, Context context, ConfigManager configManager, BrirotiaManager brirotiaManager, UserManager userSession, StoreManager storeManager, AirshipManager airShipManager) {
        // A null from providePresenter raises NullPointerException here instead of being returned
        // to the caller.
        return Preconditions.checkNotNullFromProvides(CashierBarcodeModule.INSTANCE.providePresenter(view, context, configManager, brirotiaManager, userSession, storeManager, airShipManager));
    }
}
