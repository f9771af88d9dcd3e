/*
 * Wraps the webview_home layout: a LinearLayout root and its Toolbar, both public. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind finds the toolbar
 * by id or throws a NullPointerException naming it. The class implements only ViewProvider, so the
 * root is returned by getView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the web view activity: its toolbar (the navigation host below it is found by id).
 */
public final class WebviewBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private WebviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets false so it returns the layout root; when attachToParent is true,
        // parent must be non-null for the addView below.
        final View view = inflater.inflate(R.layout.webview_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View view) {
        // Only the toolbar is bound. Other views in the layout are not held by this binding.
        int id = R.id.toolbar;
        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            return new WebviewBinding((LinearLayout) view, toolbar);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
