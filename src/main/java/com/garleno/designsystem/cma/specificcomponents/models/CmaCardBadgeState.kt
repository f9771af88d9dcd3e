/*
 * Defines eight fixed badge states as a plain enum with no properties or behavior of its own.
 */
package com.garleno.designsystem.cma.specificcomponents.models

enum class CmaCardBadgeState {
    AVAILABLE,
    SOON_AVAILABLE,
    UNAVAILABLE,
    INFORMATION,
    SUCCESS,
    WARNING,
    DANGER,
    NEUTRAL,
}
