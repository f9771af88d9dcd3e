// Stand-in for Compose's animation-graphics (not served to this build): an animated vector known by
// the drawable that it animates. The animation itself is not played; see rememberAnimatedVectorPainter.
package androidx.compose.animation.graphics.vector

import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi

@ExperimentalAnimationGraphicsApi
class AnimatedImageVector internal constructor(@DrawableRes val drawableId: Int) {
    companion object
}
