/*
 * Gives direct field access to the about_search layout's image and three text views. inflate
 * creates the view tree and passes it to bind, which finds each required child by id in a fixed
 * order. The first child it cannot find aborts the binding.
 */
package fragmentbinding;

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

import app.view.ViewProvider;

/**
 * Binding of layout about_search.xml: a vertical LinearLayout holding the views below.
 */
public final class AboutBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView link;

    /**
     * The constructor is private, so instances come only from bind, after every child has been
     * found.
     */
    private AboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView link) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * getView returns the same root as getRoot, so this binding can serve as a ViewProvider.
     */
    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, taking its layout params from parent when there is one.
     * The view is added by hand only when attachToParent is true, and a null parent then throws.
     */
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block past the return, and id still holds the id
        // that was not found.
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new AboutBinding((LinearLayout) rootView, image, title, description, link);
        }
        // getResourceName gives the full package:type/name, so a missing title yields a message
        // ending in "id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
