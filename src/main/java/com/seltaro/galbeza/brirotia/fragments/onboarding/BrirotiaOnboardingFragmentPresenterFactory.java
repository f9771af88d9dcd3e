package com.seltaro.galbeza.brirotia.fragments.onboarding;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManagerMethods;
import com.seltaro.galbeza.store.commons.managers.GeolocationManagerMethods;
import com.seltaro.galbeza.store.commons.managers.StoreManagerMethods;
import com.seltaro.galbeza.store.instore.InStoreTrackerMethods;
import com.seltaro.galbeza.store.search.StoreSearchGeoHandlerMethods;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaOnboardingFragmentPresenterFactory implements Factory<BrirotiaOnboardingFragmentPresenter> {
    /**
     * Builds the presenter from the view plus the in-store tracker, geolocation, brirotia, store
     * and store-search collaborators. The six arguments go to createPresenter in this same order,
     * so a change to either parameter list must be mirrored in the other.
     */
    public static BrirotiaOnboardingFragmentPresenter provideInstance(BrirotiaOnboardingView brirotiaOnboardingView, InStoreTrackerMethods inStoreTrackerMethods, GeolocationManagerMethods geolocationManagerMethods, BrirotiaManagerMethods brirotiaManager, StoreManagerMethods storeManagerMethods, StoreSearchGeoHandlerMethods storeSearchGeoHandlerMethods) {
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.createPresenter(brirotiaOnboardingView, inStoreTrackerMethods, geolocationManagerMethods, brirotiaManager, storeManagerMethods, storeSearchGeoHandlerMethods));
    }
}
