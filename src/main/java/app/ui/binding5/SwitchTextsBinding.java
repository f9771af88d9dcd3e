/*
 * Binds a LinearLayout row with a switch view and two AppCompatTextViews. inflate builds
 * LayoutIds.switchTexts, optionally adds it to parent, and passes the new view to bind. bind
 * resolves the three children in the order switch, label, value and stops at the first one that is
 * absent. Fields are set once through the constructor, and the root is exposed via getRoot.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.designsytem.MozaicSwitch;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class SwitchTextsBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final MozaicSwitch switchView;

    @NonNull public final AppCompatTextView switchLabelTextView;

    @NonNull public final AppCompatTextView valueTextView;

    public SwitchTextsBinding(@NonNull LinearLayout root,
                              @NonNull MozaicSwitch switchView,
                              @NonNull AppCompatTextView switchLabelTextView,
                              @NonNull AppCompatTextView valueTextView) {
        this.root = root;
        this.switchView = switchView;
        this.switchLabelTextView = switchLabelTextView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflation passes attachToRoot false, so parent only provides layout parameters until the
     * explicit addView runs when attach is true.
     */
    @NonNull
    public static SwitchTextsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.switchTexts;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SwitchTextsBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The local name value differs from the field but maps to valueTextView by constructor
        // order.
        missingId: {
            // For example, a layout with the switch and label but no value view leaves id at
            // ConsentConstants.valueTextView, and the message names that resource.
            id = ConsentConstants.switchView;
            MozaicSwitch switchView = ViewBindings.findChildViewById(root, id);
            if (switchView == null) {
                break missingId;
            }

            id = ConsentConstants.switchLabelTextView;
            AppCompatTextView switchLabelTextView = ViewBindings.findChildViewById(root, id);
            if (switchLabelTextView == null) {
                break missingId;
            }

            id = ConsentConstants.valueTextView;
            AppCompatTextView value = ViewBindings.findChildViewById(root, id);
            if (value == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other type fails this cast with
            // ClassCastException.
            return new SwitchTextsBinding((LinearLayout) root, switchView, switchLabelTextView, value);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
