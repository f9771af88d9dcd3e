/*
 * Binds the calculator toggle layout: a LinearLayout root holding a Material TabLayout. Only the
 * three-argument inflate exists; it inflates the layout, adds the root to parent when asked, and
 * passes the root to bind. bind looks up the TabLayout by id and either builds the binding or
 * throws, naming that id. getRoot returns the LinearLayout root.
 */
package calculatorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import calculatorresources.R;

/**
 * Binds layout calculator_toggle: the tabs of CalculatorToggleView.
 */
public final class CalculatorToggleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    public CalculatorToggleBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root, which bind needs; parent only supplies
        // its layout params.
        final View view = inflater.inflate(R.layout.calculator_toggle, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorToggleBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.calculator_toggle_tab_layout;
            final TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new CalculatorToggleBinding((LinearLayout) view, tabLayout);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
