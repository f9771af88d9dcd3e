/*
 * An image view that measures itself as a square, growing its shorter side to match the longer one
 * after the normal measure pass.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView: AppCompatImageView {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Both sides take the larger measured length
        val maxSideLength: Int
        val actualWidth = measuredWidth
        val actualHeight = measuredHeight
        // Example: a view measured at 120 by 80 becomes 120 by 120, and equal sides stay as they
        // are.
        maxSideLength = if(actualWidth > actualHeight){
            actualWidth
        } else {
            actualHeight
        }
        // Called inside onMeasure, it replaces the dimensions that super just stored.
        setMeasuredDimension(maxSideLength, maxSideLength)
    }
}
