/*
 * Binds a ConstraintLayout holding an expandable item and a switch view. inflate builds
 * LayoutIds.switchExpandable and hands the new view to bind. bind resolves both children by id and
 * either constructs the binding or throws a NullPointerException naming the missing id.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarix.android.gdpr.ui.utils.ExpandableItem;
import com.seltaro.galbeza.designsytem.MozaicSwitch;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class SwitchExpandableBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ExpandableItem expandable;

    @NonNull public final MozaicSwitch switchView;

    public SwitchExpandableBinding(@NonNull ConstraintLayout root,
                                   @NonNull ExpandableItem expandable,
                                   @NonNull MozaicSwitch switchView) {
        this.root = root;
        this.expandable = expandable;
        this.switchView = switchView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout parameters only, because inflation passes attachToRoot false. addView
     * is what attaches the view when attach is true, and bind always receives the inflated view.
     */
    @NonNull
    public static SwitchExpandableBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.switchExpandable;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SwitchExpandableBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // expandable is checked before switchView, so a layout missing both reports
        // expandable.
        missingId: {
            id = ConsentConstants.expandable;
            ExpandableItem expandable = ViewBindings.findChildViewById(root, id);
            if (expandable == null) {
                break missingId;
            }

            id = ConsentConstants.switchView;
            MozaicSwitch switchView = ViewBindings.findChildViewById(root, id);
            if (switchView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must itself be a ConstraintLayout
            // or this cast throws ClassCastException.
            return new SwitchExpandableBinding((ConstraintLayout) root, expandable, switchView);
        }
        // getResourceName turns the recorded int id into its resource name for the message; if the
        // id has no name, it throws Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
