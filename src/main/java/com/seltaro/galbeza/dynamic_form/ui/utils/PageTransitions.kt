/*
 * Horizontal slide transitions that all share one low-bouncy, low-stiffness spring, grouped as a
 * forward pair and a pop pair that mirror each other.
 */
package com.seltaro.galbeza.dynamic_form.ui.utils

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/**
 * The lambda receives the full width, so the page starts one full width to the right and slides
 * in.
 */
val slideInTransition : EnterTransition = slideInHorizontally(
    animationSpec = spring(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow
    ), initialOffsetX = { it }
)

/**
 * The negative full width moves the outgoing page off to the left, opposite to slideInTransition.
 */
val slideOutTransition : ExitTransition = slideOutHorizontally(
    animationSpec = spring(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow
    ), targetOffsetX = { -it }
)


/**
 * The pop pair reverses direction: content enters from the left and leaves to the right.
 */
val slideInPopTransition : EnterTransition = slideInHorizontally(
    animationSpec = spring(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow
    ),
    initialOffsetX = { -it }
)

val slideOutPopTransition : ExitTransition = slideOutHorizontally(
    animationSpec = spring(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow
    ),
    targetOffsetX = { it },
)
