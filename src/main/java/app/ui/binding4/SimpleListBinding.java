/*
 * Binds a small list header layout whose root doubles as its container. bind casts the root once,
 * then finds the title and subtitle text views by id, and passes the root as both rootView and
 * listContainer. inflate feeds the newly inflated root through the same bind path.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.IdResources;
import app.di.LayoutResources;

public final class SimpleListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind passes one cast reference for both.
     */
    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final AppCompatTextView listTitle;

    @NonNull
    public final AppCompatTextView listSubtitle;

    public SimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout listContainer,
                             @NonNull AppCompatTextView listTitle,
                             @NonNull AppCompatTextView listSubtitle) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.listTitle = listTitle;
        this.listSubtitle = listSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached by the inflater. addView attaches it only on request, and then
        // it needs a non-null parent.
        View root = inflater.inflate(LayoutResources.simpleList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListBinding bind(@NonNull View rootView) {
        int id;
        errorMissingId:
        {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException before id has been set.
            ConstraintLayout listContainer = (ConstraintLayout) rootView;

            // From here on, id records each lookup in turn so the exception after this block can
            // name the view that is missing.
            id = IdResources.listTitle;
            AppCompatTextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break errorMissingId;
            }

            id = IdResources.listSubtitle;
            AppCompatTextView listSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (listSubtitle == null) {
                break errorMissingId;
            }

            return new SimpleListBinding(listContainer, listContainer, listTitle, listSubtitle);
        }
        // Example: with a title present but no subtitle, id holds IdResources.listSubtitle and
        // that resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
