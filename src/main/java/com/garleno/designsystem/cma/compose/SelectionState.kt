package com.garleno.designsystem.cma.compose

/**
 * Enum that represent selection state
 */
enum class SelectionState {
    /**
     * Declaration order sets the ordinals; Selected is ordinal zero.
     */
    Selected,
    Unselected,
}
