package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import consent.ConsentConstants;
import consent.LayoutIds;

/**
 * Binds a MaterialToolbar, a RecyclerView and a title text. The root must be a LinearLayout.
 */
public final class ToolbarListBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final RecyclerView list;

    @NonNull public final MaterialTextView titleTextView;

    public ToolbarListBinding(@NonNull LinearLayout root,
                              @NonNull MaterialToolbar toolbar,
                              @NonNull RecyclerView list,
                              @NonNull MaterialTextView titleTextView) {
        this.root = root;
        this.toolbar = toolbar;
        this.list = list;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarListBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.toolbarList;
        // The parent gives layout params only. The attach flag decides whether the view is added
        // to it.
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
        // The lookup stops at the first missing child, so the exception names that id alone.
        missingId: {
            id = ConsentConstants.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ConsentConstants.list;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list == null) {
                break missingId;
            }

            // The titleTextView id is also used by TextPairBinding for its label view.
            id = ConsentConstants.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(root, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout gives ClassCastException
            // only after all children matched.
            return new ToolbarListBinding((LinearLayout) root, toolbar, list, titleTextView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
