package com.seltaro.galbeza.brirotia.fragments.onboarding

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * [UiState] sealed class to represent the states related to Brirotia onboarding
 *
 * the states encapsulate various scenarios in the onboarding process
 */
internal sealed class BrirotiaOnboardingState : UiState {
    /**
     * Represents to initial state of the onboarding fragment.
     */
    object IdleState : BrirotiaOnboardingState()

    /**
     * Represents a successful retrieval of the [Store] data with its relative information
     */
    class StoreWithLocation(val store: Store, val zipCode: String?, val latLong: LatLng?) : BrirotiaOnboardingState()

    /**
     * Represents the state where no appropriate store is found.
     */
    object NoStoreFoundState : BrirotiaOnboardingState()

    /**
     * Represents the state where the store has changed compared to the current user's store settings
     */
    class StoreChangedState(val store: Store) : BrirotiaOnboardingState()

    /**
     * Represents the state where the user has explicitly denied geolocation.
     */
    object LocationDeniedState : BrirotiaOnboardingState()

    /**
     * Represents the state where a [Store] is found.
     */
    class StoreFoundState(val store: Store) : BrirotiaOnboardingState()

    /**
     * State for connected users when fetching the config information
     * allowing to check if the current [store] is persisted
     *
     * @param store the [Store] either user's fav store or current store in store
     * @param isLoading indicates if the activity is still loading
     * @param isGeolocationStepMandatory indicates if the geolocation step must be completed
     */
    class StoreLoadingState(val store: Store?, val isLoading: Boolean, val isGeolocationStepMandatory: Boolean) :
        BrirotiaOnboardingState()
}
