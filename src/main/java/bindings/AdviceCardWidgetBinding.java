/*
 * Binds the advice_card_widget layout, whose LinearLayout root is itself the content row, to its
 * thumbnail, tip title, title, description and arrow image. The single inflate overload creates
 * the tree, attaches it on request and returns through bind. bind walks the ids through nested
 * checks and builds the binding only when all five views exist. Otherwise it throws
 * NullPointerException naming the first missing id. getRoot and getView both return that root.
 */
package bindings;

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
import res.R;

/**
 * Binds the advice card: thumbnail, category label, title, description and the arrow, all in the
 * clickable content row.
 */
public final class AdviceCardWidgetBinding implements ViewBinding, ViewProvider {
    /**
     * Serves as the root: there is no separate rootView field, and both getRoot and getView return
     * this layout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView iconView;

    private AdviceCardWidgetBinding(
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView thumbnailView,
            @NonNull TextView tipTitle,
            @NonNull TextView title,
            @NonNull TextView description,
            @NonNull ImageView iconView
    ) {
        this.contentLayout = contentLayout;
        this.thumbnailView = thumbnailView;
        this.tipTitle = tipTitle;
        this.title = title;
        this.description = description;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return contentLayout;
    }

    @NonNull
    public static AdviceCardWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false returns this layout's root rather than the parent, and the parent only provides
        // layout params. The parent must be non-null when attachToParent is true.
        final View view = inflater.inflate(R.layout.advice_card_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdviceCardWidgetBinding bind(@NonNull View view) {
        // Each nested check moves id forward before its lookup, so when a check fails, control
        // drops to the throw with id still naming the absent view. For example, with the thumbnail
        // and tip title found and the title absent, id is R.id.advice_card_title, and the
        // description and arrow are never searched.
        int id = R.id.advice_card_thumbnail;
        final ImageView thumbnailView = ViewBindings.findChildViewById(view, id);
        if (thumbnailView != null) {
            id = R.id.advice_card_tip_title;
            final TextView tipTitle = ViewBindings.findChildViewById(view, id);
            if (tipTitle != null) {
                id = R.id.advice_card_title;
                final TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.advice_card_description;
                    final TextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.advice_card_arrow;
                        final ImageView iconView = ViewBindings.findChildViewById(view, id);
                        if (iconView != null) {
                            return new AdviceCardWidgetBinding((LinearLayout) view, thumbnailView, tipTitle,
                                    title, description, iconView);
                        }
                    }
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
