/*
 * Narrows a TextView's measured width to its widest laid-out line plus compound padding, once the
 * normal measure pass has built the text layout; the height from that pass is kept.
 */
package com.seltaro.galbeza.tech.core.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TightTextView extends AppCompatTextView {

    public TightTextView(Context context) {
        this(context, null, 0);
    }

    public TightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans every line of the layout and keeps the largest width; a layout with zero lines returns
     * 0.
     */
    public final float getMaxLineWidth(Layout layout) {
        float max_width = 0.0f;
        int lines_count = layout.getLineCount();
        for (int i = 0; i < lines_count; i++) {
            if (layout.getLineWidth(i) > max_width) {
                max_width = layout.getLineWidth(i);
            }
        }
        return max_width;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the TextView wrap to its widest line
        // so that width is as narrow as possible
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After onMeasure width of actual line is known.
        Layout layout = getLayout();
        if (layout != null) {
            // Rounds the widest line up and adds both compound paddings, so 87.3 with paddings 8
            // and 8 gives 88 + 16 = 104; with no layout the normal measurement stays.
            int width = (int) Math.ceil(getMaxLineWidth(layout)) + getCompoundPaddingLeft()
                    + getCompoundPaddingRight();
            int height = getMeasuredHeight();
            setMeasuredDimension(width, height);
        }
    }
}
