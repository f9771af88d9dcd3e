/*
 * Defines three size steps; since ordinals follow declaration order, Small < Medium < Large when
 * compared.
 */
package com.garleno.designsystem.cma.specificcomponents.models

enum class ComponentSize {
    Small,
    Medium,
    Large,
}
