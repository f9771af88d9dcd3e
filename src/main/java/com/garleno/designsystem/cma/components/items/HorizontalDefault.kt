/*
 * Builds the row in code. The constructor adds the image and the title as children, and callers
 * then show the image through the public imageView and set the text through setTitle.
 */
package com.garleno.designsystem.cma.components.items

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * List row: an image (hidden until the caller shows it) followed by a title that takes the rest of
 * the width.
 */
class HorizontalDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * While GONE, LinearLayout gives the image no space, and its marginEnd is ignored too.
     */
    val imageView: ImageView = ImageView(context).apply { visibility = GONE }

    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The dp values are converted with truncation: at density 1.33, 16 dp gives 21 px and 48
        // dp gives 63 px.
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        setPadding(padding, padding, padding, padding)
        val imageSize = (48 * density).toInt()
        addView(imageView, LayoutParams(imageSize, imageSize).apply { marginEnd = padding })
        // A zero width with weight 1 gives the title all the width left after the padding and the
        // image.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
