/*
 * Binds a LinearLayout screen with a toolbar, a RecyclerView and a title text. inflate builds
 * LayoutIds.toolbarList, optionally adds it to parent, and passes the new view to bind. bind
 * resolves toolbar, rvDetails and title in that order and throws a NullPointerException naming the
 * first id it cannot find. getRoot and getView return the same root for ViewBinding and
 * ViewProvider callers.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class ToolbarListBinding implements ViewBinding, ViewProvider {
    @NonNull public final LinearLayout root;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final RecyclerView rvDetails;

    @NonNull public final MaterialTextView title;

    public ToolbarListBinding(@NonNull LinearLayout root,
                              @NonNull MaterialToolbar toolbar,
                              @NonNull RecyclerView rvDetails,
                              @NonNull MaterialTextView title) {
        this.root = root;
        this.toolbar = toolbar;
        this.rvDetails = rvDetails;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    @Override
    public LinearLayout getView() {
        return root;
    }

    /**
     * attachToRoot is false during inflation, so parent only contributes layout parameters; the
     * separate addView attaches the view when attach is true.
     */
    @NonNull
    public static ToolbarListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.toolbarList;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ConsentConstants.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after the toolbar was found. For example, a layout lacking rvDetails
            // stops here with id equal to ConsentConstants.rvDetails, and the message names that
            // resource.
            id = ConsentConstants.rvDetails;
            RecyclerView rvDetails = ViewBindings.findChildViewById(root, id);
            if (rvDetails == null) {
                break missingId;
            }

            // The title id is also used by ButtonCardBinding for its title view.
            id = ConsentConstants.title;
            MaterialTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException once
            // all three views were found.
            return new ToolbarListBinding((LinearLayout) root, toolbar, rvDetails, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
