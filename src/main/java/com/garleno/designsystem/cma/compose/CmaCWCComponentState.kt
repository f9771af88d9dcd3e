package com.garleno.designsystem.cma.compose

/**
 * State of the main action of a product command: AVAILABLE and FILLED can be validated, LOADING
 * shows a progress indicator, the other states show the command greyed out.
 */
enum class CmaCWCComponentState {
    AVAILABLE,
    UNAVAILABLE,
    LOADING,
    DISABLED,
    FILLED,
    PRODUCT_NOT_FOUND,
}
