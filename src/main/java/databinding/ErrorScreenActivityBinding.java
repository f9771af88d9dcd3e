/*
 * Inflates or binds the error screen's activity layout and holds its LinearLayout root and
 * toolbar, exposing the root through ViewProvider.getView. The three inflate overloads all end in
 * the three-argument form, which inflates detached, attaches on request and calls bind. bind
 * throws a NullPointerException naming the toolbar id if it is absent.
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
 * Binds the web page error screen's activity: its toolbar (the navigation host below it is found by id).
 */
public final class ErrorScreenActivityBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public ErrorScreenActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ErrorScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view comes back detached and the root's layout_ attributes have no
        // parent to build params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static ErrorScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent here would fail at addView in the three-argument form.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ErrorScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.error_screen_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ErrorScreenActivityBinding bind(@NonNull View view) {
        // Starts at 0 but is set to R.id.toolbar before any break, so the error never reports 0.
        int id = 0;
        missingId: {
            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ErrorScreenActivityBinding((LinearLayout) view, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
