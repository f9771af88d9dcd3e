package com.seltaro.galbeza.designsytem.compose.animations

/**
 * Returns the full size unchanged (1080 stays 1080), the sign opposite to the pop variant.
 */
object SlideInTransitionLambda: (Int) -> Int {//(complete slide) direction coming
    override fun invoke(it: Int): Int = it
}
