/*
 * Binds the form dialog layout: ten children found by id, plus formLayout, which is the root view
 * itself. inflate and inflateWithParent inflate LayoutIds.formDialog and pass the root to bind.
 * bind checks the children in a fixed order and throws, naming the first absent one. The binding
 * then serves as both a ViewBinding and an app.view.ViewProvider, with both getters returning that
 * same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seltaro.galbeza.tech.core.views.SvgAppCompatButton;

public final class FormDialogBinding implements ViewBinding, app.view.ViewProvider {
    /**
     * The dialog's top-level view. bind also stores it as formLayout, so these two fields always
     * refer to one object when built through bind.
     */
    public final ConstraintLayout root;
    public final Button submitButton;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout formLayout;
    public final TextView errorText;
    public final SvgAppCompatButton iconButton;
    /**
     * A ConstraintLayout Barrier is a layout helper, not a visible widget. It still has an id, so
     * bind requires it like any other child.
     */
    public final Barrier barrier;
    public final SvgAppCompatButton cancelButton;
    public final SvgAppCompatButton saveButton;
    public final TextView helperText;
    public final View divider;

    public FormDialogBinding(
            ConstraintLayout root,
            Button submitButton,
            TextInputEditText inputEdit,
            TextInputLayout inputLayout,
            ConstraintLayout formLayout,
            TextView errorText,
            SvgAppCompatButton iconButton,
            Barrier barrier,
            SvgAppCompatButton cancelButton,
            SvgAppCompatButton saveButton,
            TextView helperText,
            View divider
    ) {
        this.root = root;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.formLayout = formLayout;
        this.errorText = errorText;
        this.iconButton = iconButton;
        this.barrier = barrier;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.helperText = helperText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookup order is submit, input, input layout, error, icon, barrier, cancel, save, helper,
     * divider. Before each search id is set, so after a break it names the first missing view.
     * Example: a layout without the helper text reports Ids.formHelper once the first eight views
     * are found.
     */
    public static FormDialogBinding bind(View root) {
        int id;
        missingId: {
            id = Ids.formSubmit;
            Button submitButton = ViewBindings.findChildViewById(root, id);
            if (submitButton == null) {
                break missingId;
            }

            id = Ids.formInput;
            TextInputEditText inputEdit = ViewBindings.findChildViewById(root, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = Ids.formInputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(root, id);
            if (inputLayout == null) {
                break missingId;
            }

            // formLayout is not looked up; it is root cast to ConstraintLayout, so no id is
            // checked for it. A root of another type throws ClassCastException here, before
            // errorText is searched.
            ConstraintLayout formLayout = (ConstraintLayout) root;

            id = Ids.formError;
            TextView errorText = ViewBindings.findChildViewById(root, id);
            if (errorText == null) {
                break missingId;
            }

            id = Ids.formIconButton;
            SvgAppCompatButton iconButton = ViewBindings.findChildViewById(root, id);
            if (iconButton == null) {
                break missingId;
            }

            id = Ids.formBarrier;
            Barrier barrier = ViewBindings.findChildViewById(root, id);
            if (barrier == null) {
                break missingId;
            }

            id = Ids.formCancel;
            SvgAppCompatButton cancelButton = ViewBindings.findChildViewById(root, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = Ids.formSave;
            SvgAppCompatButton saveButton = ViewBindings.findChildViewById(root, id);
            if (saveButton == null) {
                break missingId;
            }

            id = Ids.formHelper;
            TextView helperText = ViewBindings.findChildViewById(root, id);
            if (helperText == null) {
                break missingId;
            }

            id = Ids.formDivider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            // The same cast of root is passed twice, once as root and once as formLayout.
            return new FormDialogBinding((ConstraintLayout) root, submitButton, inputEdit, inputLayout, formLayout, errorText, iconButton, barrier, cancelButton, saveButton, helperText, divider);
        }
        // Reached only through a break. getResourceName gives the missing id's resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static FormDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater gets parent only to derive layout parameters, with attachToRoot false.
     * Attaching is done by addView, so parent must be non-null when attachToParent is true.
     */
    public static FormDialogBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.formDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Goes through getRoot, so the ViewProvider view is the same ConstraintLayout as the binding
     * root.
     */
    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
