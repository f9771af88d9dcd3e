package com.seltaro.galbeza.store.search.ui.components

/**
 * Etat de la CMA affichee dans le locator.
 */
enum class CmaLocatorState {
    /**
     * Every entry needs its own drawable in CmaLocatorIconButton.
     */
    Active,
    Unknown,
}
