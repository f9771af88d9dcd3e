/*
 * Binds a status layout made of an icon and four labels under a ConstraintLayout root. inflate
 * inflates LayoutIds.status and passes it to bind, which requires all five children in order and
 * throws naming the first absent one. It implements only ViewBinding, so getRoot is the sole way
 * to reach the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

public final class StatusBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;

    public StatusBinding(ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * attachToRoot is always false; addView attaches the view when attachThis is true, so the
     * parent may be null only when attachThis is false.
     */
    public static StatusBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachThis) {
        final View view = layoutInflater.inflate(LayoutIds.status, parent, false);
        if (attachThis) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StatusBinding bind(View root) {
        // Reassigned before each lookup so that the exception below can name the view that was not
        // found.
        int viewId;
        viewId = Ids.statusIcon;
        final AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (iconImage != null) {
            viewId = Ids.statusLabelOne;
            final AppCompatTextView labelOne = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (labelOne != null) {
                viewId = Ids.statusLabelTwo;
                final AppCompatTextView labelTwo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (labelTwo != null) {
                    viewId = Ids.statusLabelThree;
                    final AppCompatTextView labelThree = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (labelThree != null) {
                        viewId = Ids.statusLabelFour;
                        final AppCompatTextView labelFour = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        if (labelFour != null) {
                            // The root is cast only after all five lookups succeed; a root that is
                            // not a ConstraintLayout then throws ClassCastException.
                            return new StatusBinding((ConstraintLayout) root, iconImage, labelOne, labelTwo, labelThree, labelFour);
                        }
                    }
                }
            }
        }
        // For example, if only the third label is absent, viewId was last set to
        // Ids.statusLabelThree, so the message names it and the fourth label is not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
