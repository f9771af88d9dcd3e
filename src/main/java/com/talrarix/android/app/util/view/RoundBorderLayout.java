/*
 * A FrameLayout that clips its children to a rounded rectangle covering the whole view. The corner
 * radius comes from the cornerRadius attribute, defaulting to 5 pixels. The clip path is rebuilt
 * on each size change and applied in dispatchDraw around child drawing only, so the layout's own
 * background is drawn unclipped.
 */
package com.talrarix.android.app.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import resources.AutomationResourceIds;

public class RoundBorderLayout extends FrameLayout {

    public Path clipPath = new Path();
    public RectF bounds = new RectF();
    /**
     * In pixels; getDimension converts the attribute value, so 8dp at density 2 gives 16.
     */
    public float cornerRadius = 5f;

    public RoundBorderLayout(Context context) {
        this(context, null);
    }

    public RoundBorderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBorderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * The radius is read only here, and the path is built in onSizeChanged, so a radius changed
     * later takes effect only on the next size change.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, AutomationResourceIds.RoundBorderLayout,
                    defStyle, 0);
            cornerRadius = a.getDimension(AutomationResourceIds.RoundBorderLayout_cornerRadius, cornerRadius);
            a.recycle();
        }
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Restoring to the saved count keeps the clip from affecting anything drawn after the
        // children.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // addRoundRect appends to the path, so resetting first stops old rectangles from piling up
        // across size changes.
        clipPath.reset();
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
    }
}
