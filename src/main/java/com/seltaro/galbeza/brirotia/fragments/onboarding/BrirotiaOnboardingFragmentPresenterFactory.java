package com.seltaro.galbeza.brirotia.fragments.onboarding;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.store.commons.managers.GeolocationManagerMethods;
import com.seltaro.galbeza.store.commons.managers.StoreManagerMethods;
import com.seltaro.galbeza.store.instore.InStoreTrackerMethods;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandlerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaOnboardingFragmentPresenterFactory implements Factory<BrirotiaOnboardingFragmentPresenter> {
    private final javax.inject.Provider<BrirotiaOnboardingView> brirotiaOnboardingViewProvider;
    private final javax.inject.Provider<InStoreTrackerMethods> inStoreTrackerMethodsProvider;
    private final javax.inject.Provider<GeolocationManagerMethods> geolocationManagerMethodsProvider;
    private final javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider;
    private final javax.inject.Provider<StoreManagerMethods> storeManagerMethodsProvider;
    private final javax.inject.Provider<StoreSearchGeoHandlerMethods> storeSearchGeoHandlerMethodsProvider;

    public BrirotiaOnboardingFragmentPresenterFactory(javax.inject.Provider<BrirotiaOnboardingView> brirotiaOnboardingViewProvider, javax.inject.Provider<InStoreTrackerMethods> inStoreTrackerMethodsProvider, javax.inject.Provider<GeolocationManagerMethods> geolocationManagerMethodsProvider, javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider, javax.inject.Provider<StoreManagerMethods> storeManagerMethodsProvider, javax.inject.Provider<StoreSearchGeoHandlerMethods> storeSearchGeoHandlerMethodsProvider) {
      this.brirotiaOnboardingViewProvider = brirotiaOnboardingViewProvider;
      this.inStoreTrackerMethodsProvider = inStoreTrackerMethodsProvider;
      this.geolocationManagerMethodsProvider = geolocationManagerMethodsProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.storeManagerMethodsProvider = storeManagerMethodsProvider;
      this.storeSearchGeoHandlerMethodsProvider = storeSearchGeoHandlerMethodsProvider;
    }

    @Override
    public BrirotiaOnboardingFragmentPresenter get() {
      return provideInstance(brirotiaOnboardingViewProvider.get(), inStoreTrackerMethodsProvider.get(), geolocationManagerMethodsProvider.get(), brirotiaManagerProvider.get(), storeManagerMethodsProvider.get(), storeSearchGeoHandlerMethodsProvider.get());
    }

    public static BrirotiaOnboardingFragmentPresenterFactory create(javax.inject.Provider<BrirotiaOnboardingView> brirotiaOnboardingViewProvider, javax.inject.Provider<InStoreTrackerMethods> inStoreTrackerMethodsProvider, javax.inject.Provider<GeolocationManagerMethods> geolocationManagerMethodsProvider, javax.inject.Provider<BrirotiaManagerMethods> brirotiaManagerProvider, javax.inject.Provider<StoreManagerMethods> storeManagerMethodsProvider, javax.inject.Provider<StoreSearchGeoHandlerMethods> storeSearchGeoHandlerMethodsProvider) {
      return new BrirotiaOnboardingFragmentPresenterFactory(brirotiaOnboardingViewProvider, inStoreTrackerMethodsProvider, geolocationManagerMethodsProvider, brirotiaManagerProvider, storeManagerMethodsProvider, storeSearchGeoHandlerMethodsProvider);
    }

    /**
     * Builds the presenter from the view plus the in-store tracker, geolocation, brirotia, store
     * and store-search collaborators. The six arguments go to createPresenter in this same order,
     * so a change to either parameter list must be mirrored in the other.
     */
    public static BrirotiaOnboardingFragmentPresenter provideInstance(BrirotiaOnboardingView brirotiaOnboardingView, InStoreTrackerMethods inStoreTrackerMethods, GeolocationManagerMethods geolocationManagerMethods, BrirotiaManagerMethods brirotiaManager, StoreManagerMethods storeManagerMethods, StoreSearchGeoHandlerMethods storeSearchGeoHandlerMethods) {
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.createPresenter(brirotiaOnboardingView, inStoreTrackerMethods, geolocationManagerMethods, brirotiaManager, storeManagerMethods, storeSearchGeoHandlerMethods));
    }
}
