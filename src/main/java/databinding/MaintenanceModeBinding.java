/*
 * Wraps the maintenance_mode layout and its one required button. It implements ViewProvider only,
 * so the root is reached through getView; every inflate call ends in bind, which accepts the
 * layout only if the button id is found below the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the maintenance screen's layout: its message and the button that starts the app again.
 */
public final class MaintenanceModeBinding implements ViewProvider {
    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout rootView;

    public MaintenanceModeBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static MaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaintenanceModeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated detached with parent shaping its layout params, and added only when
        // attachToParent is true; a null parent then fails at addView.
        final View view = inflater.inflate(R.layout.maintenance_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MaintenanceModeBinding bind(@NonNull View view) {
        int id = R.id.maintenance_mode_button;
        final Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The root cast requires a LinearLayout; any other root type throws
            // ClassCastException.
            return new MaintenanceModeBinding((LinearLayout) view, button);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
