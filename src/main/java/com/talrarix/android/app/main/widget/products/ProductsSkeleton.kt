package com.talrarix.android.app.main.widget.products

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.windowManager
import kotlin.math.roundToInt

class ProductsSkeleton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Fixed at construction. E.g. 1080 px wide at density 2.75: (1080 - 44) / 2.2 rounds to 471,
     * minus 44 gives 427 px.
     */
    private val skeletonWidth = if (isInEditMode) {
        156.dpToPx()
    } else {
        // This layout has a known width, so we can set its width using
        // the display metrics and set the height to 0.

        // We get the screen width in pixels
        val metrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metrics)
        val gridWidth = metrics.widthPixels - 16.dpToPx()

        // The grid shows 2 full items and a little portion of the third
        // as suggestion of horizontal scroll
        val itemWidth = (gridWidth / 2.2f).roundToInt()

        // Subtract 16 dp of horizontal margin from the item width
        itemWidth - 16.dpToPx()
    }

    /**
     * Both measure specs are ignored and the height is always 0, so only the width takes space.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(skeletonWidth, 0)
    }
}
