/*
 * Gives ActionBottomWidgetView typed access to four views of the action_bottom_widget layout under
 * a LinearLayout root. Both inflate shorthands funnel into the three-argument inflate: the
 * one-argument form creates a detached view, and the parent form attaches it. bind resolves the
 * image, title, description and label by id in that order. It returns the binding only when all
 * four exist and otherwise throws NullPointerException naming the first missing id.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Binds ActionBottomWidgetView's layout: image, title, description and action label.
 */
public final class ActionBottomWidgetBinding implements ViewBinding {
    /**
     * Public as well as exposed through getRoot, so callers can use either to reach the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView labelView;

    public ActionBottomWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBottomWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static ActionBottomWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ActionBottomWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root view, which bind needs,
        // while the parent still supplies layout params. addView attaches only when asked, and a
        // true flag needs a non-null parent.
        final View view = inflater.inflate(R.layout.action_bottom_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActionBottomWidgetBinding bind(@NonNull View view) {
        // The initial 0 is never reported, because the block's first statement overwrites it
        // before any break can run.
        int id = 0;
        missingId: {
            id = R.id.image_view;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title_view;
            final TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.description_view;
            final TextView descriptionView = ViewBindings.findChildViewById(view, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.label_view;
            final TextView labelView = ViewBindings.findChildViewById(view, id);
            if (labelView == null) {
                break missingId;
            }
            // Fails with ClassCastException unless the layout's root is a LinearLayout.
            return new ActionBottomWidgetBinding((LinearLayout) view, imageView, titleView, descriptionView, labelView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
