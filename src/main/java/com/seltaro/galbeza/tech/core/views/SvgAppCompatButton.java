package com.seltaro.galbeza.tech.core.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import core.Styleable;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The SvgAppCompatButton class supports using &lt;drawables&gt; or svg's with
 * a AppCompatButton.
 */

public class SvgAppCompatButton extends AppCompatButton {

    /**
     * SvgAppCompatButton constructor.
     *
     * @param context the context
     */
    public SvgAppCompatButton(Context context) {
        this(context, null);
    }

    /**
     * SvgAppCompatButton constructor.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SvgAppCompatButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    /**
     * SvgAppCompatButton constructor.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the defstyle
     */
    public SvgAppCompatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This runs after super, and it sets all four compound drawables at once, so it replaces
        // any drawables the super constructor applied.
        loadDrawables(context, attrs);
    }

    /**
     * Loads the compound drawables, tinted when a tint is set.
     *
     * @param context the Context
     * @param attrs   the AttributeSet
     */
    public void loadDrawables(Context context, AttributeSet attrs) {
        // With no AttributeSet (a view built in code), nothing is read and the drawables are left
        // as they are.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SVG_BUTTON_ATTRS);
            ColorStateList tintColorList = a.getColorStateList(Styleable.SVG_BUTTON_TINT);
            Drawable left = a.getDrawable(Styleable.SVG_BUTTON_LEFT);
            Drawable right = a.getDrawable(Styleable.SVG_BUTTON_RIGHT);
            Drawable bottom = a.getDrawable(Styleable.SVG_BUTTON_BOTTOM);
            Drawable top = a.getDrawable(Styleable.SVG_BUTTON_TOP);
            if (tintColorList != null) {
                // The arguments go in left, top, right, bottom order, which differs from the order
                // they were read in.
                setCompoundDrawablesWithIntrinsicBounds(
                        tintDrawable(left, tintColorList),
                        tintDrawable(top, tintColorList),
                        tintDrawable(right, tintColorList),
                        tintDrawable(bottom, tintColorList));
            } else {
                setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            }
            // The TypedArray is recycled only after every value has been read. Reading from it
            // afterwards is not allowed.
            a.recycle();
        }
    }

    /**
     * A null drawable comes back as null, so a side with no drawable stays empty.
     */
    public final Drawable tintDrawable(Drawable mMaskDrawable, ColorStateList tintColorList) {
        if (mMaskDrawable == null) {
            return null;
        }
        // The drawable is mutated before tinting, so the tint does not spread to other drawables
        // that share its state.
        Drawable mutated = mMaskDrawable.mutate();
        DrawableCompat.setTintList(mutated, tintColorList);
        return mutated;
    }

}
