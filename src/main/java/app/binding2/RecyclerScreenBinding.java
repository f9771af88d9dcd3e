/*
 * Gives typed access to the recycler_screen layout, a ConstraintLayout root holding one
 * RecyclerView. The only inflate overload takes the parent and attach flag explicitly, then calls
 * bind. bind finds the RecyclerView by ID and throws if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class RecyclerScreenBinding implements ViewProvider, ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The only child exposed. bind requires it under recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. When
        // attachToParent is true, the parent must be non-null for the next line.
        View root = inflater.inflate(R.layout.recycler_screen, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.recycler_view;
        // The cast throws ClassCastException if the view with this ID is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast last, so a missing list is reported first.
        return new RecyclerScreenBinding((ConstraintLayout) rootView, recyclerView);
    }
}
