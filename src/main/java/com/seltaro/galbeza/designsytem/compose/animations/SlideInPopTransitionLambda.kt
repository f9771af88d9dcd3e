package com.seltaro.galbeza.designsytem.compose.animations

/**
 * Negates the full size, so 1080 becomes -1080, opposite to the plain slide-in.
 */
object SlideInPopTransitionLambda: (Int) -> Int {//(complete slide) direction coming
    override fun invoke(it: Int): Int = -it
}
