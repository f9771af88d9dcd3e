/*
 * Gives typed access to the screen_header layout: an icon, a Lottie animation, a divider, three
 * texts and a toolbar under a ConstraintLayout root. The inflate overloads inflate the layout
 * without attaching it, attach it on request, and call bind. bind resolves the seven children in
 * field order, throws on the first that is missing, then casts the root and builds the instance.
 * getView and getRoot return the same root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class HeaderBinding implements ViewProvider, ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under R.id.icon, and the view must be an ImageView or a subclass for the cast to pass.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Must be a LottieAnimationView, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animation;

    /**
     * A plain View with no cast, so only its ID matters.
     */
    @NonNull
    public final View divider;

    /**
     * The three texts come from header_title, header_subtitle and header_value, in that order.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Found under the shared ID toolbar, which other layouts here also use. The lookup is scoped
     * to this header's root, so views outside it are not considered.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the resolved views without checks, so callers outside bind must pass them in this
     * order.
     */
    public HeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull LottieAnimationView animation,
            @NonNull View divider,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.icon = icon;
        this.animation = animation;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params are built, so the root's layout_ attributes
        // are not applied until the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params. Attaching is always false here, so the header
        // root is what bind receives.
        View root = inflater.inflate(R.layout.screen_header, parent, false);
        // When attachToParent is true, the parent must be non-null, or this call throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Reused for all seven lookups, so each failure message names the ID just searched for.
        int id;

        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.animation;
        // The cast throws ClassCastException when the layout holds a view with this ID but of
        // another class.
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.header_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.header_subtitle;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.header_value;
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The last check. If several views are missing, only the first in the order icon,
        // animation, divider, title, subtitle, value, toolbar is reported.
        id = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast only after all seven children have been found.
        return new HeaderBinding(
                (ConstraintLayout) rootView,
                icon,
                animation,
                divider,
                titleText,
                subtitleText,
                valueText,
                toolbar
        );
    }
}
