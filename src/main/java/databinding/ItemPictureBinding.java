/*
 * Wraps item_picture_productpage, a picture tile with a delete button, a progress bar and an
 * upload overlay. inflate creates the views and bind resolves all four children in a fixed order,
 * failing fast with the first missing id; getRoot and getView then return the same root, so one
 * object serves both interfaces.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout item_picture_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class ItemPictureBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as plain View, so any widget under this id satisfies the binding.
     */
    @NonNull
    public final View uploadOverlay;

    private ItemPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull ImageButton deleteButton, @NonNull ProgressBar progressBar, @NonNull View uploadOverlay) {
        this.rootView = rootView;
        this.image = image;
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
        this.uploadOverlay = uploadOverlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params during inflation while the view stays detached; addView
        // runs only with attachToParent true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_picture_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before its lookup, so a break reports exactly the view that
            // failed; with image and deleteButton present but progressBar absent, the message
            // names R.id.progressBar and uploadOverlay is never searched.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.uploadOverlay;
            View uploadOverlay = ViewBindings.findChildViewById(rootView, id);
            if (uploadOverlay == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; the root cast throws if the layout's
            // top element is not a LinearLayout.
            return new ItemPictureBinding((LinearLayout) rootView, image, deleteButton, progressBar, uploadOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
