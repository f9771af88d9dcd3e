/*
 * Binds a merged layout made of a button, an image and two text views to typed fields. inflate
 * merges the layout into the given parent and then calls bind on that parent. bind looks up each
 * child by id and builds the binding. getView therefore returns the parent, not a separate root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.seltaro.galbeza.designsytem.LayoutIds;
import com.seltaro.galbeza.designsytem.ViewIds;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class ActionViewBinding implements ViewProvider {

    /**
     * When created by inflate, this is the parent passed in, which may hold views other than this
     * layout's.
     */
    public final View rootView;
    public final Button button;
    public final AppCompatImageView imageView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public ActionViewBinding(View rootView, Button button, AppCompatImageView imageView, MaterialTextView titleView, MaterialTextView subtitleView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Looks up the four children in a fixed order: button, image, title, subtitle. The first one
     * missing stops the lookup with a NullPointerException whose message carries that id's
     * resource name. A view of the wrong class fails the cast with ClassCastException instead.
     */
    public static ActionViewBinding bind(View rootView) {
        int id;
        id = ViewIds.view5;
        final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.view6;
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.view7;
        final MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = ViewIds.view8;
        final MaterialTextView subtitleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ActionViewBinding(rootView, button, imageView, titleView, subtitleView);
    }

    /**
     * A merged layout has no root of its own, so a parent is mandatory. The explicit null check
     * fails fast with a clear message.
     */
    public static ActionViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null)
            throw new NullPointerException("parent");

        // The layout is merged into the parent, so the parent is bound as root
        inflater.inflate(LayoutIds.layout2, parent);
        // Children are searched within the whole parent, so any id match among the parent's other
        // children could be bound instead of this layout's view.
        return ActionViewBinding.bind(parent);
    }

    @Override
    public View getView() {
        return rootView;
    }
}
