/*
 * A vertical container whose first child acts as a clickable header holding an arrow, and whose
 * second child is content that is shown or hidden. The content's full height is measured once,
 * just before the first draw, where the content is also hidden so the section starts collapsed.
 * Header taps run a height animator between 0 and that height and rotate the arrow. The arrow
 * angle is derived from the expanded flag and kept across saved instance state.
 */
package com.talrarix.android.app.util.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.injection.ViewIds;

/**
 * A collapse/expand container view
 */
public class CollapseExpandLinearLayout extends LinearLayout {

    /**
     * Second child, found in onFinishInflate; collapse and expand both assume it is set.
     */
    public ViewGroup contentView;
    /**
     * Found by id inside the header child; may be null, which animateArrow checks for.
     */
    public ImageView arrowView;
    public int imageRotation;
    /**
     * Saved as an arrow angle in onSaveInstanceState: true becomes 0 degrees, false becomes 90.
     */
    public boolean expanded = true;
    /**
     * Built in the first pre-draw from the content's natural height and reused by expand; expand
     * creates one only if none exists yet.
     */
    public ValueAnimator expandAnimator;

    /**
     * true rotates to 0 and false to 90, using the default ViewPropertyAnimator duration; a null
     * arrow is skipped.
     */
    public final void animateArrow(boolean isExpanded) {
        if (arrowView != null) {
            if (isExpanded) {
                arrowView.animate().rotation(0).start();
            } else {
                arrowView.animate().rotation(90).start();
            }
        }
    }


    public interface OnCollapseListener {
    }

    public CollapseExpandLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CollapseExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CollapseExpandLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setListener(OnCollapseListener listener) {

    }

    /**
     * Animated: shrinks the layout height from the current height to 0 and hides the content when
     * it ends, leaving the arrow to the caller. Not animated: hides at once and sets the arrow to
     * rotationImage instantly.
     */
    public void collapse(boolean isAnimated, int rotationImage) {
        final int viewHeight = contentView.getHeight();
        if (isAnimated) {
            final ValueAnimator collapseAnimator = createHeightAnimator(viewHeight, 0);
            collapseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The layout height stays 0 afterward; expand sets it again on every frame,
                    // starting from 0.
                    contentView.setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            collapseAnimator.start();
        } else {
            contentView.setVisibility(GONE);
            arrowView.animate().rotation(rotationImage).setDuration(0).start();
        }
    }

    /**
     * The content is made visible before the height grows, so each frame's layout height is
     * applied to a visible view.
     */
    public void expand() {
        contentView.setVisibility(VISIBLE);
        if (expandAnimator == null) {
            // Fallback for when the pre-draw measurement has not run; it uses whatever measured
            // height the content has at that moment.
            expandAnimator = createHeightAnimator(0, contentView.getMeasuredHeight());
        }

        // Clears previous listeners so repeated expands do not stack arrow callbacks on the reused
        // animator.
        expandAnimator.removeAllListeners();
        expandAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // nothing necessary here
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Rotates the arrow to 90 when expansion finishes.
                animateArrow(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // nothing necessary here
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // nothing necessary here
            }
        });

        expandAnimator.start();
    }

    /**
     * Each frame writes the animated int, in pixels, into the content's layout height and
     * reapplies the params, which requests a new layout.
     */
    public final ValueAnimator createHeightAnimator(int start, int end) {

        final ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final int value = (Integer) valueAnimator.getAnimatedValue();
                final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.height = value;
                contentView.setLayoutParams(layoutParams);
            }
        });

        return animator;
    }

    /**
     * Wiring happens only outside the layout editor and only with exactly two ViewGroup children;
     * otherwise the view acts as a plain vertical LinearLayout.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        if (getChildCount() != 2) {
            return;
        }

        if (!(getChildAt(0) instanceof ViewGroup) || !(getChildAt(1) instanceof ViewGroup)) {
            return;
        }

        final ViewGroup titleView = (ViewGroup) getChildAt(0);

        arrowView = titleView.findViewById(ViewIds.arrow);
        contentView = (ViewGroup) getChildAt(1);
        // Runs once, before the first draw, when the content already has its laid-out width.
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //remove listener preDrawListener
                contentView.getViewTreeObserver()
                        .removeOnPreDrawListener(this);

                // Hiding here makes the section start collapsed; measure below still reports the
                // full height of the gone view.
                contentView.setVisibility(GONE);
                // The laid-out width with an UNSPECIFIED height gives the content's full natural
                // height, which later expand animations grow to.
                final int widthSpec = View.MeasureSpec.makeMeasureSpec(contentView.getWidth(), View.MeasureSpec.EXACTLY);
                final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                contentView.measure(widthSpec, heightSpec);

                expandAnimator = createHeightAnimator(0,
                        contentView.getMeasuredHeight());

                // true lets the pending frame draw.
                return true;
            }
        });

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility, not the flag, picks the direction. After expanding the flag is false
                // and the arrow goes to 90; after collapsing it is true and the arrow goes to 0.
                if (contentView.getVisibility() == GONE) {
                    expand();
                    expanded = false;
                } else {
                    collapse(true, -1);
                    expanded = true;
                }
                animateArrow(expanded);
            }
        });
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {

            Bundle bundle = (Bundle) state;
            // Unwraps the parent's state from the bundle built by onSaveInstanceState; any other
            // Parcelable goes to the parent unchanged.
            super.onRestoreInstanceState(bundle.getParcelable("SUPER_STATE"));

            imageRotation = bundle.getInt("KEY_ROTATION_IMAGE");
            // A duration of 0 applies the restored angle without visible motion.
            arrowView.animate().setDuration(0).rotation(imageRotation).start();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {

        Parcelable superState = super.onSaveInstanceState();
        Bundle stateBundle = new Bundle();
        stateBundle.putParcelable("SUPER_STATE", superState);
        // Same mapping as animateArrow: 0 when the flag is true, 90 otherwise.
        stateBundle.putInt("KEY_ROTATION_IMAGE", (expanded) ? 0 : 90);

        return stateBundle;
    }
}
