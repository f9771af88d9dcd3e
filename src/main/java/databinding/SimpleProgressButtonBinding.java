/*
 * Wraps the simple_progress_button layout: a RelativeLayout root and the Button inside it, both
 * public. There are three inflate overloads. The one-argument form uses no parent, the
 * two-argument form always attaches to the given parent, and both delegate to the three-argument
 * form. That form inflates the layout, optionally attaches it, and calls bind, which throws if the
 * button id is not found below the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Binds SimpleProgressButton's layout: its button.
 */
public final class SimpleProgressButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button button;

    public SimpleProgressButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static SimpleProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static SimpleProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with false so it returns the layout root; attaching is done
        // separately just below.
        final View view = inflater.inflate(R.layout.simple_progress_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SimpleProgressButtonBinding bind(@NonNull View view) {
        // The initial 0 is always overwritten before the only break, so the exception never
        // resolves id 0.
        int id = 0;
        missingId: {
            id = R.id.button;
            final Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout.
            return new SimpleProgressButtonBinding((RelativeLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
