/*
 * An image view used as a placeholder, sized from the screen width rather than from its layout.
 * The init block computes the size once from the display metrics, and onMeasure ignores the
 * parent's measure specs and always reports that size.
 */
package com.seltaro.galbeza.tech.medialoader.views.nodes

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatImageView
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.windowManager

class NodesSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val skeletonWidth: Int
    val skeletonHeight: Int

    init {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.windowManager()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Size derived from the screen width so that about 3.35 placeholders fit across it
        val width = (displayMetrics.widthPixels - 16.dpToPx()) / 3.35f
        skeletonWidth = Math.round(width)
        // Example: with a 1080 px wide screen, 16.dpToPx() = 48 and 8.dpToPx() = 24, the width is
        // (1080 − 48) / 3.35 ≈ 308 and the height is 284.
        skeletonHeight = Math.round(width) - 8.dpToPx()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(skeletonWidth, skeletonHeight)
    }
}
