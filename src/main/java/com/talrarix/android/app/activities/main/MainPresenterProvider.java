/*
 * Builds MainPresenter on demand for Dagger. The constructor and the static create only store
 * fifteen javax.inject providers, and none of them is resolved until get() runs. Each get() asks
 * every provider for its current value and hands the fifteen objects to providePresenter. That
 * method delegates construction to MainPresenterFactory.INSTANCE.create and rejects a null result.
 * Nothing but the provider references is kept, so nothing is cached here, and whether two calls
 * share a dependency depends only on what each provider returns.
 */
package com.talrarix.android.app.activities.main;

import dagger.internal.Factory;

import android.content.Context;

import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.scanner.manager.ScanManager;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

import forceupdate.ForceUpdateManager;
import rating.RatingPrompt;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenterProvider implements Factory<MainPresenter> {

    // Forwards all fifteen dependencies unchanged to
    // MainPresenterFactory.create, in that method's parameter order. Adding
    // or removing a presenter dependency means changing this signature and the call together. The
    // result passes through Preconditions.checkNotNullFromProvides before it is returned.
    private final javax.inject.Provider<MainView> viewProvider;
    // Each of these fields is written once by the constructor and read only inside get().
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<CartManager> cartManagerProvider;
    private final javax.inject.Provider<RatingPrompt> ratingPromptProvider;
    private final javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
    private final javax.inject.Provider<ScanManager> scanManagerProvider;
    private final javax.inject.Provider<AirshipManager> airshipManagerProvider;
    // The field is named after the localData parameter of providePresenter, which it feeds, rather
    // than after its LocalDataManager type.
    private final javax.inject.Provider<LocalDataManager> localDataProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<ForceUpdateManager> forceUpdateManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;
    private final javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider;

    // Stores the providers without calling or null-checking any of them, so a null provider only
    // shows up as a NullPointerException on the first get().
    public MainPresenterProvider(javax.inject.Provider<MainView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<RatingPrompt> ratingPromptProvider, javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<ScanManager> scanManagerProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider, javax.inject.Provider<LocalDataManager> localDataProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<ForceUpdateManager> forceUpdateManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider) {
      // The order of these assignments has no effect on behaviour; only the argument order in
      // get() decides which object reaches which presenter parameter.
      this.viewProvider = viewProvider;
      this.contextProvider = contextProvider;
      this.userManagerProvider = userManagerProvider;
      this.cartManagerProvider = cartManagerProvider;
      this.ratingPromptProvider = ratingPromptProvider;
      this.deepLinkingManagerProvider = deepLinkingManagerProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
      this.scanManagerProvider = scanManagerProvider;
      this.airshipManagerProvider = airshipManagerProvider;
      this.localDataProvider = localDataProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.forceUpdateManagerProvider = forceUpdateManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.geolocationManagerProvider = geolocationManagerProvider;
      this.nomenclatureManagerProvider = nomenclatureManagerProvider;
    }

    // Every call queries all fifteen providers again, so if a provider returns a new object each
    // time, each presenter gets its own instance of that dependency.
    @Override
    public MainPresenter get() {
      // Java evaluates these arguments left to right, so the providers are queried in field order.
      // If one of them throws, the later ones are never queried and no presenter is built.
      return providePresenter(viewProvider.get(), contextProvider.get(), userManagerProvider.get(), cartManagerProvider.get(), ratingPromptProvider.get(), deepLinkingManagerProvider.get(), inStoreTrackerProvider.get(), scanManagerProvider.get(), airshipManagerProvider.get(), localDataProvider.get(), countryConfigManagerProvider.get(), forceUpdateManagerProvider.get(), storeManagerProvider.get(), geolocationManagerProvider.get(), nomenclatureManagerProvider.get());
    }

    // Static twin of the constructor with the same parameter order; it adds no checks and resolves
    // no provider.
    public static MainPresenterProvider create(javax.inject.Provider<MainView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CartManager> cartManagerProvider, javax.inject.Provider<RatingPrompt> ratingPromptProvider, javax.inject.Provider<DeepLinkingManager> deepLinkingManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<ScanManager> scanManagerProvider, javax.inject.Provider<AirshipManager> airshipManagerProvider, javax.inject.Provider<LocalDataManager> localDataProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<ForceUpdateManager> forceUpdateManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<NomenclatureManager> nomenclatureManagerProvider) {
      return new MainPresenterProvider(viewProvider, contextProvider, userManagerProvider, cartManagerProvider, ratingPromptProvider, deepLinkingManagerProvider, inStoreTrackerProvider, scanManagerProvider, airshipManagerProvider, localDataProvider, countryConfigManagerProvider, forceUpdateManagerProvider, storeManagerProvider, geolocationManagerProvider, nomenclatureManagerProvider);
    }

    // Being static, it needs no provider instance, so code already holding the fifteen objects can
    // call it directly and gets the same non-null guarantee as get().
    public static MainPresenter providePresenter(MainView view, Context context,
            UserManager userManager, CartManager cartManager, RatingPrompt ratingPrompt,
            DeepLinkingManager deepLinkingManager, InStoreTracker inStoreTracker,
            ScanManager scanManager, AirshipManager airshipManager,
            LocalDataManager localData, CountryConfigManager countryConfigManager,
            ForceUpdateManager forceUpdateManager, StoreManager storeManager,
            GeolocationManager geolocationManager, NomenclatureManager nomenclatureManager) {
        // checkNotNullFromProvides returns its argument unchanged when it is non-null and
        // otherwise throws NullPointerException. For example, if
        // MainPresenterFactory.INSTANCE.create returned null, get() would throw instead of handing
        // null to the injecting code.
        return Preconditions.checkNotNullFromProvides(MainPresenterFactory.INSTANCE.create(view, context, userManager, cartManager, ratingPrompt, deepLinkingManager, inStoreTracker, scanManager, airshipManager, localData, countryConfigManager, forceUpdateManager, storeManager, geolocationManager, nomenclatureManager));
    }

}
