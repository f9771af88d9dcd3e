/*
 * Binds a small layout with one image and one text view under a ConstraintLayout root. inflate
 * builds LayoutIds.imageText, optionally attaches it, and hands it to bind, which requires both
 * children. Unlike the other bindings here it implements only ViewBinding and offers only the
 * three-argument inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    public ImageTextBinding(
            ConstraintLayout root,
            AppCompatImageView iconImage,
            AppCompatTextView titleText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The icon is checked before the title. If both are missing, the message names
     * Ids.imageTextIcon and the title is never searched.
     */
    public static ImageTextBinding bind(View root) {
        int id;
        missingId: {
            id = Ids.imageTextIcon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = Ids.imageTextTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            return new ImageTextBinding((ConstraintLayout) root, iconImage, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * parent supplies layout parameters during inflation; attaching happens only through addView.
     * When attachToParent is true, parent must not be null.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
