/*
 * Runs a stored action when an animator finishes, bracketing it between pausing and resuming the
 * given carousel's animations so the action executes while those animations are held.
 */
package com.belritra.datacapture.barcode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    final kotlin.jvm.functions.Function0<kotlin.Unit> action;
    final CardCarousel carousel;

    public ActionAnimatorListener(CardCarousel carousel, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.carousel = carousel;
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Pause comes before the action and resume after it, in that order.
        CardCarousel.pauseAnimations(this.carousel);
        this.action.invoke();
        CardCarousel.resumeAnimations(this.carousel);
    }
}
