package com.seltaro.galbeza.store.activities.geoloc_diagnostic;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;

public final class GeolocDiagnosticPresenterProvider implements Factory<GeolocDiagnosticPresenter> {

    /**
     * Builds the presenter through GeolocDiagnosticFactory, passing the view and the three
     * managers in this parameter order. The result goes through Preconditions.d before it is
     * returned.
     */
    public static GeolocDiagnosticPresenter providePresenter(
        GeolocDiagnosticView view,
        GeolocationManager geolocationManager,
        StoreManager storeManager,
        InStoreTracker inStoreTracker
    ) {
        return
            Preconditions.checkNotNullFromProvides(
                GeolocDiagnosticFactory.instance.createPresenter(
                    view,
                    geolocationManager,
                    storeManager,
                    inStoreTracker
                )
            );
    }
}
