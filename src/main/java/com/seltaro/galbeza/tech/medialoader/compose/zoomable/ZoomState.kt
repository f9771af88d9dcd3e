package com.seltaro.galbeza.tech.medialoader.compose.zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * The zoom of one image: a scale between 1 and maxScale, and an offset kept so that the scaled
 * content never leaves its bounds. Pans end with a fling that decays with animationSpec.
 */
class ZoomState(
    private val maxScale: Float = 5f,
    private var contentSize: Size = Size.Zero,
    private val animationSpec: DecayAnimationSpec<Float>
) {
    private val scaleAnimatable = Animatable(1f)
    private val offsetXAnimatable = Animatable(0f)
    private val offsetYAnimatable = Animatable(0f)
    private val velocityTracker = VelocityTracker()
    private var layoutSize = Size.Zero
    private var fitContentSize = Size.Zero

    val scale: Float get() = scaleAnimatable.value
    val offsetX: Float get() = offsetXAnimatable.value
    val offsetY: Float get() = offsetYAnimatable.value

    fun setLayoutSize(size: Size) {
        layoutSize = size
        updateFitContentSize()
    }

    fun setContentSize(size: Size) {
        contentSize = size
        updateFitContentSize()
    }

    // The content as ContentScale.Fit lays it out; its unknown size counts as the layout's.
    private fun updateFitContentSize() {
        if (layoutSize == Size.Zero) return
        if (contentSize == Size.Zero || contentSize.width <= 0f || contentSize.height <= 0f) {
            fitContentSize = layoutSize
            return
        }
        val ratio = min(layoutSize.width / contentSize.width, layoutSize.height / contentSize.height)
        fitContentSize = Size(contentSize.width * ratio, contentSize.height * ratio)
    }

    private fun boundX(scale: Float) = max((fitContentSize.width * scale - layoutSize.width) / 2f, 0f)
    private fun boundY(scale: Float) = max((fitContentSize.height * scale - layoutSize.height) / 2f, 0f)

    /**
     * Applies one step of a pinch or pan; position is the gesture centroid, relative to the
     * layout.
     */
    suspend fun applyGesture(pan: Offset, zoom: Float, position: Offset, timeMillis: Long) = coroutineScope {
        val newScale = (scale * zoom).coerceIn(1f, maxScale)
        val center = Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        // Keeps the point under the centroid in place while the scale changes.
        val ratio = if (scale == 0f) 1f else newScale / scale
        val newOffsetX = ((offsetX - (position.x - center.x)) * ratio + (position.x - center.x) + pan.x)
        val newOffsetY = ((offsetY - (position.y - center.y)) * ratio + (position.y - center.y) + pan.y)
        launch { scaleAnimatable.snapTo(newScale) }
        launch { offsetXAnimatable.snapTo(newOffsetX.coerceIn(-boundX(newScale), boundX(newScale))) }
        launch { offsetYAnimatable.snapTo(newOffsetY.coerceIn(-boundY(newScale), boundY(newScale))) }
        velocityTracker.addPosition(timeMillis, position)
    }

    /** Lets the content glide after a pan, within its bounds. */
    suspend fun startFling() = coroutineScope {
        val velocity = velocityTracker.calculateVelocity()
        velocityTracker.resetTracking()
        offsetXAnimatable.updateBounds(-boundX(scale), boundX(scale))
        offsetYAnimatable.updateBounds(-boundY(scale), boundY(scale))
        launch { offsetXAnimatable.animateDecay(velocity.x, animationSpec) }
        launch { offsetYAnimatable.animateDecay(velocity.y, animationSpec) }
    }

    /** Animates to targetScale around position, for example on a double tap. */
    suspend fun changeScale(
        targetScale: Float,
        position: Offset,
        spec: AnimationSpec<Float> = spring()
    ) = coroutineScope {
        val newScale = targetScale.coerceIn(1f, maxScale)
        val center = Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        val ratio = newScale / scale
        val newOffsetX = ((offsetX - (position.x - center.x)) * ratio + (position.x - center.x))
            .coerceIn(-boundX(newScale), boundX(newScale))
        val newOffsetY = ((offsetY - (position.y - center.y)) * ratio + (position.y - center.y))
            .coerceIn(-boundY(newScale), boundY(newScale))
        offsetXAnimatable.updateBounds(null, null)
        offsetYAnimatable.updateBounds(null, null)
        launch { scaleAnimatable.animateTo(newScale, spec) }
        launch { offsetXAnimatable.animateTo(newOffsetX, spec) }
        launch { offsetYAnimatable.animateTo(newOffsetY, spec) }
    }
}
