/*
 * Binds a ConstraintLayout root holding two text views to typed fields. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and then hands it to bind. bind looks up
 * both children by id and casts the root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class ConstraintTextsBinding implements ViewProvider {

    public final ConstraintLayout rootView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public ConstraintTextsBinding(ConstraintLayout rootView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * Looks up the first text view, then the second. The first one missing throws
     * NullPointerException naming that id's resource. The root is cast only at the end, so a
     * non-ConstraintLayout root throws ClassCastException only once both children have been found.
     */
    public static ConstraintTextsBinding bind(View rootView) {
        int id;
        id = ViewIds.viewButton;
        final AppCompatTextView firstTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (firstTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.viewContainer;
        final AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (secondTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ConstraintTextsBinding((ConstraintLayout) rootView, firstTextView, secondTextView);
    }

    /**
     * parent may be null only when attachToParent is false. If it is true with a null parent,
     * addView throws NullPointerException.
     */
    public static ConstraintTextsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // supplies the layout parameters. The view is then added at most once, by the next line.
        final View rootView = inflater.inflate(LayoutIds.layoutMain, parent, false);
        if (attachToParent) parent.addView(rootView);
        return ConstraintTextsBinding.bind(rootView);
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }
}
