package com.seltaro.galbeza.designsytem.compose.animations

/**
 * Negates the full size, so 1080 becomes -1080, opposite to the pop exit.
 */
object SlideOutTransitionLambda: (Int) -> Int {//(complete slide) direction going
    override fun invoke(it: Int): Int = -it
}
