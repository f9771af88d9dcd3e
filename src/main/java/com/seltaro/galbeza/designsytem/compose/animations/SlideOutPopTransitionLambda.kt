package com.seltaro.galbeza.designsytem.compose.animations

/**
 * Keeps the sign, so it exits toward the side SlideInTransitionLambda enters from.
 */
object SlideOutPopTransitionLambda: (Int) -> Int {//(complete slide) direction going
    override fun invoke(it: Int): Int = it
}
