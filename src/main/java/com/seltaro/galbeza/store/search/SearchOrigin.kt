package com.seltaro.galbeza.store.search

/**
 * Implements the origin of the current search
 */
enum class SearchOrigin {

    /**
     * Origin where a new state is shown by type some query
     */
    Query,

    /**
     * Origin where a new state is shown by a change in the user location
     */
    UserLocation,

    /**
     * Origin where a new state is shown by a change in the selected store
     */
    SelectedStore,

    /**
     * Origin where a new state is shown by a change in the context store
     */
    ContextStore,

    /**
     * There is no origin for the current state
     */
    None
}
