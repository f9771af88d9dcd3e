/*
 * A text view drawn as a badge, with a fixed background drawable and white text, that always
 * measures as a square whose side is the larger of its natural width and height.
 */
package com.talrarix.android.app.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.injection.DrawableIds;

public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(DrawableIds.badge);
        setTextColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: content measured at 30 by 20 becomes 30 by 30; the larger side wins, so neither
        // side shrinks.
        final int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
