/*
 * Dagger factory for GeolocDiagnosticPresenter. The constructor only stores four providers. Each
 * get() resolves the view, geolocation manager, store manager and in-store tracker from them and
 * passes them to the static providePresenter. providePresenter leaves construction to
 * GeolocDiagnosticFactory and rejects a null result. create is a static shortcut for the
 * constructor.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;

public final class GeolocDiagnosticPresenterProvider implements Factory<GeolocDiagnosticPresenter> {
    /**
     * Each dependency is held as a Provider, so lookup waits until get(). Whether repeated lookups
     * return the same object depends on each binding's scope.
     */
    private final javax.inject.Provider<GeolocDiagnosticView> viewProvider;
    private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;

    public GeolocDiagnosticPresenterProvider(javax.inject.Provider<GeolocDiagnosticView> viewProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      this.viewProvider = viewProvider;
      this.geolocationManagerProvider = geolocationManagerProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
    }

    @Override
    public GeolocDiagnosticPresenter get() {
      // All four providers are read again on every call, in the same order as providePresenter's
      // parameters.
      return providePresenter(viewProvider.get(), geolocationManagerProvider.get(), storeManagerProvider.get(), inStoreTrackerProvider.get());
    }

    /**
     * Equivalent to the constructor, with the arguments in the order view, geolocation manager,
     * store manager, tracker.
     */
    public static GeolocDiagnosticPresenterProvider create(javax.inject.Provider<GeolocDiagnosticView> viewProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider) {
      return new GeolocDiagnosticPresenterProvider(viewProvider, geolocationManagerProvider, storeManagerProvider, inStoreTrackerProvider);
    }


    /**
     * Builds the presenter through GeolocDiagnosticFactory, passing the view and the three
     * managers in this parameter order. The result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static GeolocDiagnosticPresenter providePresenter(
        GeolocDiagnosticView view,
        GeolocationManager geolocationManager,
        StoreManager storeManager,
        InStoreTracker inStoreTracker
    ) {
        // If GeolocDiagnosticFactory returns null, checkNotNullFromProvides throws
        // NullPointerException here, so callers never receive a null presenter.
        return
            Preconditions.checkNotNullFromProvides(
                GeolocDiagnosticFactory.INSTANCE.createPresenter(
                    view,
                    geolocationManager,
                    storeManager,
                    inStoreTracker
                )
            );
    }
}
