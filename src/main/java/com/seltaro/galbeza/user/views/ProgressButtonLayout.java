/*
 * A frame layout that holds one Button. As soon as that button is added, it appends a
 * ProgressWheel centred over it, hidden and fully transparent. getButton and getProgressWheel
 * expose both views; each returns null until a child has been added.
 */
package com.seltaro.galbeza.user.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.seltaro.galbeza.tech.core.extensions.DimensionsKt;
import com.seltaro.galbeza.tech.core.views.ProgressWheel;

public class ProgressButtonLayout extends FrameLayout {
    public Button button;
    public ProgressWheel progressWheel;

    public ProgressButtonLayout(Context context) {
        super(context);
    }

    public ProgressButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The wheel goes in through super.addView, which skips the one-child check in the override
     * below. Index -1 appends it after the button.
     */
    public final void addProgressWheel(Context context) {
        progressWheel = new ProgressWheel(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressWheel.setVisibility(GONE);
        progressWheel.setAlpha(0f);
        progressWheel.setBarWidth(DimensionsKt.dpToPx(3));
        progressWheel.setBarColor(this.getResources().getColor(android.R.color.white));
        // Raised in Z so it can draw over the button instead of behind it.
        progressWheel.setTranslationZ(DimensionsKt.dpToPx(4));
        super.addView(progressWheel, -1, params);
    }

    // Hosts a single button and overlays a hidden progress wheel centred on it.
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Once the button is in, any later addView call throws, including calls made during XML
        // inflation.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }
        // A child that is not a Button fails here with ClassCastException. Params that are not
        // FrameLayout.LayoutParams fail on the next line.
        button = (Button) child;
        ((LayoutParams) params).gravity = Gravity.CENTER;
        super.addView(child, index, params);
        addProgressWheel(getContext());
    }

    public Button getButton() {
        return button;
    }

    public ProgressWheel getProgressWheel() {
        return progressWheel;
    }
}
