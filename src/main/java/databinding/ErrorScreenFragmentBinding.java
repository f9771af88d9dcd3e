/*
 * Inflates or binds the error fragment's layout and keeps its LinearLayout root with an info
 * block, a close button and a settings button, exposing the root through ViewProvider.getView.
 * Each inflate overload leads to the three-argument form, which inflates without attaching, adds
 * the view to parent on request and passes it to bind. bind resolves the children in the order
 * info block, close button, settings button and stops at the first that is missing.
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
import com.garleno.designsystem.cma.components.CmaInfoBlock;
import res.R;

/**
 * Binds the web page error: the error's info block, the reload button and the settings shortcut.
 */
public final class ErrorScreenFragmentBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CmaInfoBlock infoBlock;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button settingsButton;

    /**
     * Public, so a caller can build the binding from views it already holds, without the id checks
     * of bind.
     */
    public ErrorScreenFragmentBinding(@NonNull LinearLayout rootView, @NonNull CmaInfoBlock infoBlock, @NonNull Button closeButton, @NonNull Button settingsButton) {
        this.rootView = rootView;
        this.infoBlock = infoBlock;
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ErrorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached view for the caller to place itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static ErrorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ErrorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.error_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ErrorScreenFragmentBinding bind(@NonNull View view) {
        // Tracks the id being searched; if close_button is absent, the break leaves id at
        // R.id.close_button and the message names it.
        int id = 0;
        missingId: {
            id = R.id.info_block;
            final CmaInfoBlock infoBlock = ViewBindings.findChildViewById(view, id);
            if (infoBlock == null) {
                break missingId;
            }
            id = R.id.close_button;
            final Button closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.settings_button;
            final Button settingsButton = ViewBindings.findChildViewById(view, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ErrorScreenFragmentBinding((LinearLayout) view, infoBlock, closeButton, settingsButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
