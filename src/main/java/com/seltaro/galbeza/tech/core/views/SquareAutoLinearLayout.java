/*
 * Makes a LinearLayout square by raising its measured size to its larger side after the normal
 * measure pass, while the three constructors only pass through to LinearLayout.
 */
package com.seltaro.galbeza.tech.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareAutoLinearLayout extends LinearLayout {
    public SquareAutoLinearLayout(Context context) {
        super(context);
    }

    public SquareAutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareAutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both sides take the larger measured side, so 300x120 becomes 300x300, and equal sides
        // fall to the else branch unchanged.
        if (getMeasuredWidth() > getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        } else {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }
}
