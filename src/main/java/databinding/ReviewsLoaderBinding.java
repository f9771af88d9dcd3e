/*
 * Wraps the reviews_loader_productpage layout: a LinearLayout root and its ProgressBar. The
 * one-argument inflate delegates with no parent. The three-argument inflate inflates the layout,
 * optionally attaches it, then calls bind, which finds the ProgressBar below the root or throws a
 * NullPointerException naming its resource. getRoot and getView return the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout reviews_loader_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class ReviewsLoaderBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ReviewsLoaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ReviewsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewsLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView after inflating with false keeps the return value as the
        // layout root, which bind casts; calling the inflater with attach true would return parent
        // instead.
        View root = inflater.inflate(R.layout.reviews_loader_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewsLoaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new ReviewsLoaderBinding((LinearLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
