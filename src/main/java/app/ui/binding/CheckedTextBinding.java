/*
 * Wraps a layout whose root view is itself the AppCompatCheckedTextView. bind casts that view and
 * stores the same object in both fields, and getView returns it. inflate builds the view and
 * funnels it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import res.Layouts;
import app.view.ViewProvider;

/**
 * A view binding class for the layout {@link Layouts#checked_text}.
 */
public final class CheckedTextBinding implements ViewProvider {

    /**
     * The root {@link AppCompatCheckedTextView} UI element.
     */
    public final AppCompatCheckedTextView rootView;

    /**
     * The {@link AppCompatCheckedTextView} UI element, same as the root.
     */
    public final AppCompatCheckedTextView checkedText;

    public CheckedTextBinding(
            final AppCompatCheckedTextView rootView,
            final AppCompatCheckedTextView checkedText) {
        this.rootView = rootView;
        this.checkedText = checkedText;
    }

    @Override
    public AppCompatCheckedTextView getView() {
        return rootView;
    }

    /**
     * A null view throws a NullPointerException with the message rootView. A non-null view of any
     * other class fails the cast with a ClassCastException instead.
     */
    public static CheckedTextBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) rootView;
        return new CheckedTextBinding(checkedTextView, checkedTextView);
    }

    public static CheckedTextBinding inflate(final LayoutInflater layoutInflater,
                                             final ViewGroup root,
                                             final boolean attachToRoot) {
        // Inflating with attachToRoot false lets root supply layout params without attaching the
        // view. addView below attaches it only on request, so root must not be null when
        // attachToRoot is true.
        final View view = layoutInflater.inflate(Layouts.checked_text, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
