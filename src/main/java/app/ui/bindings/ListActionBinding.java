/*
 * Binds a layout holding a RecyclerView, a Button and a TextView under a ConstraintLayout root.
 * inflate creates it from MediaLayoutIds.layoutListAction, optionally adds it to root and hands it
 * to bind. bind resolves the three children in order and throws, naming the first one not found.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class ListActionBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final TextView messageView;

    public ListActionBinding(ConstraintLayout rootView, RecyclerView recyclerView, Button actionButton,
                         TextView messageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static ListActionBinding bind(View rootView) {
        int id = MediaViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = MediaViewIds.button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                // messageView is found under MediaViewIds.detail, the same id ThumbnailItemBinding
                // uses for its priceView.
                id = MediaViewIds.detail;
                TextView messageView = ViewBindings.findChildViewById(rootView, id);
                if (messageView != null) {
                    return new ListActionBinding((ConstraintLayout) rootView, recyclerView, actionButton, messageView);
                }
            }
        }
        // Reached when any lookup returns null; views already found are dropped and no binding is
        // built.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static ListActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int layoutId = MediaLayoutIds.layoutListAction;
        View view = inflater.inflate(layoutId, root, false);
        // Adding after inflation keeps the returned view pointing at the new layout; a null root
        // with attachToRoot true makes addView throw.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
