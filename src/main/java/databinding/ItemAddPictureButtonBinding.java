/*
 * Wraps item_add_picture_button_productpage, exposing its add icon; it serves as both a
 * ViewBinding and a ViewProvider, and getRoot and getView return the same root, so code written
 * against either interface sees one view. Inflation always goes through bind, which fails with an
 * exception naming the id if the icon is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout item_add_picture_button_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class ItemAddPictureButtonBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addIcon;

    private ItemAddPictureButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon) {
        this.rootView = rootView;
        this.addIcon = addIcon;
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
    public static ItemAddPictureButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPictureButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets its layout params shape the root; the later
        // addView attaches only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_picture_button_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPictureButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.addIcon;
            // Only one child is required; the labeled block keeps the same exit path as the
            // multi-view bindings, with id holding the id to report.
            ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }
            return new ItemAddPictureButtonBinding((LinearLayout) rootView, addIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
