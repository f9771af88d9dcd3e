/*
 * Two button states, pressed or idle, carrying no data.
 */
package com.garleno.designsystem.cma.animation

enum class ButtonState { Pressed, Idle }
