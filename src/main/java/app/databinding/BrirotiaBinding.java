/*
 * View binding for brirotia_exit_dialog: a LinearLayout root holding a cancel button and a confirm
 * button. inflate builds the view detached and attaches it only when asked, then bind looks up
 * both buttons by id and throws if either is absent. getRoot and getView return the same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the scan & go exit confirmation (app.injection2.BrirotiaFragment): its cancel and confirm buttons.
 */
public final class BrirotiaBinding implements ViewBinding, ViewProvider {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button confirmButton;

    public BrirotiaBinding(LinearLayout root, Button cancelButton, Button confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @Override
    public View getView() {
        return root;
    }

    public static BrirotiaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrirotiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.brirotia_exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being looked up, so when a lookup fails the exception names that
     * view; e.g. with the confirm button absent, id is confirm_button_brirotia at the throw.
     */
    public static BrirotiaBinding bind(View root) {
        int id = R.id.cancel_button_brirotia;
        // findChildViewById returns null when no child has the id, which is what the checks below
        // test.
        Button cancelButton = ViewBindings.findChildViewById(root, id);
        if (cancelButton != null) {
            id = R.id.confirm_button_brirotia;
            Button confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton != null) {
                // The cast comes after both buttons are found; a root that is not a LinearLayout
                // throws ClassCastException.
                return new BrirotiaBinding((LinearLayout) root, cancelButton, confirmButton);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
