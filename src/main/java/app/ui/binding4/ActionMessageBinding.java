/*
 * Wraps one inflated action-message layout. inflate builds the view tree from the layout resource
 * and passes its root to bind, which finds the button, image, title and text views by id and
 * stores them with the root in final fields. Callers then use these fields instead of repeating
 * view lookups. bind either returns a binding with every field set or throws, so a layout that
 * lacks one of the four ids fails as soon as it is bound rather than at first use.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.IdResources;
import app.di.LayoutResources;

public final class ActionMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button messageButton;

    @NonNull
    public final AppCompatImageView messageImage;

    @NonNull
    public final AppCompatTextView messageTitle;

    @NonNull
    public final AppCompatTextView messageText;

    public ActionMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button messageButton,
                                @NonNull AppCompatImageView messageImage,
                                @NonNull AppCompatTextView messageTitle,
                                @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.messageButton = messageButton;
        this.messageImage = messageImage;
        this.messageTitle = messageTitle;
        this.messageText = messageText;
    }

    /**
     * Required by ViewBinding. It returns the same root that was cast and stored in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionMessageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, while a non-null parent
        // can still supply its layout parameters. Attaching is done just below instead, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutResources.actionMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so breaking out of this labeled block leaves
        // id holding the first view that was not found.
        errorMissingId:
        {
            id = IdResources.messageButton;
            Button messageButton = ViewBindings.findChildViewById(rootView, id);
            if (messageButton == null) {
                break errorMissingId;
            }

            id = IdResources.messageImage;
            AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break errorMissingId;
            }

            id = IdResources.messageTitle;
            AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break errorMissingId;
            }

            id = IdResources.messageText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break errorMissingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ActionMessageBinding((ConstraintLayout) rootView, messageButton, messageImage,
                messageTitle, messageText);
        }
        // Example: if the button and image are found but the title is not, id still holds
        // IdResources.messageTitle, and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
