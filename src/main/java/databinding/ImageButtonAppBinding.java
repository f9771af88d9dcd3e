/*
 * Turns the image_button_app layout into a typed handle: inflate builds the views, bind looks up
 * the four required children by id, and the constructor stores them next to the root so later code
 * reads fields instead of repeating lookups. Every inflate overload ends in bind, so a layout
 * lacking any of those ids fails at creation time, not at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Binds ImageButtonApp's layout: the clickable row, its icon and its two texts.
 */
public final class ImageButtonAppBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public ImageButtonAppBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout button, @NonNull ImageView icon, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static ImageButtonAppBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ImageButtonAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view; adding happens only below, and with attachToParent true
        // a null parent fails at addView.
        final View view = inflater.inflate(R.layout.image_button_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImageButtonAppBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so when a break leaves the block the
        // message names the first missing view; for example, if icon is absent, id is R.id.icon
        // and the two text lookups are never made.
        int id = 0;
        missingId: {
            id = R.id.button;
            final LinearLayout button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.primary_text;
            final TextView primaryText = ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            final TextView secondaryText = ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a FrameLayout; another root type
            // throws ClassCastException here.
            return new ImageButtonAppBinding((FrameLayout) view, button, icon, primaryText, secondaryText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
