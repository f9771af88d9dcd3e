/*
 * Binds the about_item_search layout's root LinearLayout to an image view and three text views.
 * Callers either inflate a new tree or call bind on an existing one. Both paths end in bind, which
 * looks up every child by id and fails on the first one that is absent.
 */
package itembinding;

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
 * Binding of layout about_item_search.xml: a vertical LinearLayout holding the views below.
 */
public final class AboutItemBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView linkView;

    /**
     * The constructor is private, so only bind creates instances, and only once all four views are
     * found.
     */
    private AboutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull TextView linkView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.linkView = linkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * getView returns the same root as getRoot, which lets ViewProvider code use this binding.
     */
    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params. The view is added to parent
     * only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check skips the return and reaches the throw, with id naming the
        // view that was absent.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.linkView;
            TextView linkView = ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }
            // The unchecked cast fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new AboutItemBinding((LinearLayout) rootView, imageView, titleView, descriptionView, linkView);
        }
        // The message carries the full resource name, e.g. a missing linkView gives one ending in
        // "id/linkView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
