/*
 * Dagger factory for BrirotiaOnboardingFragmentPresenter, built from the onboarding view and five
 * collaborators: an InStoreTracker, a GeolocationManager, a BrirotiaManager, a StoreManager and a
 * StoreSearchGeoHandler. The constructor and create only store the six providers. get() resolves
 * them and passes the values to provideInstance, which calls
 * BrirotiaOnboardingModule.INSTANCE.createPresenter. Because provideInstance is public and static,
 * it can also be called directly with ready instances, bypassing the providers.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaOnboardingFragmentPresenterFactory implements Factory<BrirotiaOnboardingFragmentPresenter> {
    /**
     * Six providers, one per createPresenter argument; they are declared in the order get() reads
     * them.
     */
    private final javax.inject.Provider<BrirotiaOnboardingView> brirotiaOnboardingViewProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerMethodsProvider;
    private final javax.inject.Provider<GeolocationManager> geolocationManagerMethodsProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerMethodsProvider;
    private final javax.inject.Provider<StoreSearchGeoHandler> storeSearchGeoHandlerMethodsProvider;

    /**
     * Every parameter has a distinct Provider type, so passing providers in the wrong order fails
     * to compile rather than miswiring the presenter.
     */
    public BrirotiaOnboardingFragmentPresenterFactory(javax.inject.Provider<BrirotiaOnboardingView> brirotiaOnboardingViewProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerMethodsProvider, javax.inject.Provider<GeolocationManager> geolocationManagerMethodsProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerMethodsProvider, javax.inject.Provider<StoreSearchGeoHandler> storeSearchGeoHandlerMethodsProvider) {
      this.brirotiaOnboardingViewProvider = brirotiaOnboardingViewProvider;
      this.inStoreTrackerMethodsProvider = inStoreTrackerMethodsProvider;
      this.geolocationManagerMethodsProvider = geolocationManagerMethodsProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.storeManagerMethodsProvider = storeManagerMethodsProvider;
      this.storeSearchGeoHandlerMethodsProvider = storeSearchGeoHandlerMethodsProvider;
    }

    @Override
    public BrirotiaOnboardingFragmentPresenter get() {
      // The six providers are each asked once per call, left to right. If one throws, the later
      // ones are never read and no presenter is built.
      return provideInstance(brirotiaOnboardingViewProvider.get(), inStoreTrackerMethodsProvider.get(), geolocationManagerMethodsProvider.get(), brirotiaManagerProvider.get(), storeManagerMethodsProvider.get(), storeSearchGeoHandlerMethodsProvider.get());
    }

    public static BrirotiaOnboardingFragmentPresenterFactory create(javax.inject.Provider<BrirotiaOnboardingView> brirotiaOnboardingViewProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerMethodsProvider, javax.inject.Provider<GeolocationManager> geolocationManagerMethodsProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerMethodsProvider, javax.inject.Provider<StoreSearchGeoHandler> storeSearchGeoHandlerMethodsProvider) {
      // Only wraps the providers; none is invoked until get(), so building the factory creates
      // neither the view nor any manager.
      return new BrirotiaOnboardingFragmentPresenterFactory(brirotiaOnboardingViewProvider, inStoreTrackerMethodsProvider, geolocationManagerMethodsProvider, brirotiaManagerProvider, storeManagerMethodsProvider, storeSearchGeoHandlerMethodsProvider);
    }

    /**
     * Builds the presenter from the view plus the in-store tracker, geolocation, brirotia, store
     * and store-search collaborators. The six arguments go to createPresenter in this same order,
     * so a change to either parameter list must be mirrored in the other.
     */
    public static BrirotiaOnboardingFragmentPresenter provideInstance(BrirotiaOnboardingView brirotiaOnboardingView, InStoreTracker inStoreTrackerMethods, GeolocationManager geolocationManagerMethods, BrirotiaManager brirotiaManager, StoreManager storeManagerMethods, StoreSearchGeoHandler storeSearchGeoHandlerMethods) {
        // checkNotNullFromProvides throws a NullPointerException when createPresenter returns
        // null, so get() never yields a null presenter.
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.createPresenter(brirotiaOnboardingView, inStoreTrackerMethods, geolocationManagerMethods, brirotiaManager, storeManagerMethods, storeSearchGeoHandlerMethods));
    }
}
