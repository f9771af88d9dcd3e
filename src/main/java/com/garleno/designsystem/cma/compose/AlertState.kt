/*
 * Four severity levels that select an alert's colors and icon.
 */
package com.garleno.designsystem.cma.compose

enum class AlertState {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
