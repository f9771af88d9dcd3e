/*
 * Binds the calculator toggle button layout: a LinearLayout root with a ToggleButton and a
 * selection indicator view. The three-argument inflate builds the layout and passes its root to
 * bind. bind finds the button first and the indicator second, and builds the binding only when
 * both exist; otherwise it throws with the first missing id's name. getRoot returns the root.
 */
package calculatorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculatorresources.R;

/**
 * Binds layout calculator_toggle_button: the toggle button and its selection indicator of ToggleButtonCustom.
 */
public final class CalculatorToggleButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToggleButton toggleButton;

    /**
     * Bound as a plain View, so the layout may declare any View type under this id.
     */
    @NonNull
    public final View selectionIndicator;

    public CalculatorToggleButtonBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton toggleButton, @NonNull View selectionIndicator) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;
        this.selectionIndicator = selectionIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; attaching, if requested, happens
        // below and needs a non-null parent.
        final View view = inflater.inflate(R.layout.calculator_toggle_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorToggleButtonBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // If the button is missing, the search stops here and the indicator is never looked
            // up.
            id = R.id.calculator_toggle_button;
            final ToggleButton toggleButton = ViewBindings.findChildViewById(view, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.calculator_toggle_selection_indicator;
            final View selectionIndicator = ViewBindings.findChildViewById(view, id);
            if (selectionIndicator == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws after both children were found.
            return new CalculatorToggleButtonBinding((LinearLayout) view, toggleButton, selectionIndicator);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
