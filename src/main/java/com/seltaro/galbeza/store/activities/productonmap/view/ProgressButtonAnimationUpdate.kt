/*
 * Per-frame handler that sets the animated int as the linear indicator's progress. It grows the
 * track corner radius near the start and shrinks it near the end. Then it refreshes the button's
 * label and enabled state and passes the indicator to the optional block.
 */
package com.seltaro.galbeza.store.activities.productonmap.view

import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.ceil

internal class ProgressButtonAnimationUpdate(
    private val indicator: LinearProgressIndicator,
    private val defaultRadiusDuration: Long,
    private val progressDuration: Long,
    private val maxCornerRadius: Int,
    private val minCornerRadius: Int,
    private val button: ProgressButton,
    private val block: ((LinearProgressIndicator) -> Unit)?,
) : (Int) -> Unit {
    override fun invoke(animatorValue: Int) {
        indicator.progress = animatorValue

        // This is the progress count during which the radius ramps. The divisor uses integer
        // division. With defaultRadiusDuration 300, progressDuration 1000 and max 100, it is
        // ceil(300 / 10) = 30.
        val defaultRadiusStep = ceil(defaultRadiusDuration.toFloat() / (progressDuration / indicator.max)).toInt()
        // With step 30 and maxCornerRadius 8, progress 15 gives 8*15/30 = 4 and progress 85 gives
        // 8*15/30 = 4. The result is then clamped to the range from minCornerRadius to
        // maxCornerRadius.
        val radius = if (indicator.progress <= defaultRadiusStep) {
            maxCornerRadius * indicator.progress / defaultRadiusStep
        } else {
            maxCornerRadius * (indicator.max - indicator.progress) / defaultRadiusStep
        }.let { if (it < minCornerRadius) minCornerRadius else it }
            .let { if (it > maxCornerRadius) maxCornerRadius else it }

        // The radius is converted from dp to pixels, and the assignment is skipped when the pixel
        // value is unchanged.
        if (indicator.trackCornerRadius != ProgressButton.toPixels(button, radius)) {
            indicator.trackCornerRadius = ProgressButton.toPixels(button, radius)
        }

        ProgressButton.applyProgress(button, indicator.progress)
        block?.invoke(indicator)
    }
}
