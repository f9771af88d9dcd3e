/*
 * Binds an already inflated section that holds a Lottie animation view and two text views; it has
 * no inflate method, so its root comes from a caller such as CardItemBinding. All three children
 * are required, and the root must be a ConstraintLayout or the cast in bind throws
 * ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brirotia.di.Ids;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final TextView subtitleText;

    public AnimationBinding(ConstraintLayout rootLayout, LottieAnimationView animationView, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The lookups search only below this root, so the sectionTitle and sectionSubtitle ids, which
     * ThumbnailBinding also uses, resolve to this section's own views. A null result ends in the
     * NullPointerException that names the id tried last.
     */
    public static AnimationBinding bind(View root) {
        int viewId;
        viewId = Ids.animationView;
        final LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (animationView != null) {
            viewId = Ids.sectionTitle;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (titleText != null) {
                viewId = Ids.sectionSubtitle;
                final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (subtitleText != null) {
                    return new AnimationBinding((ConstraintLayout) root, animationView, titleText, subtitleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
