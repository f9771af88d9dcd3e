/*
 * Names three border states, enabled, disabled and selected, as enum constants.
 */
package com.garleno.designsystem.cma.compose

enum class DrawModifierBorderState {
    ENABLED,
    DISABLED,
    SELECTED,
}
