/*
 * Binds the calculator step layout: a LinearLayout root with a title text, a description text and
 * a view under the optional-view id. Only the three-argument inflate exists, so callers always
 * state the parent and whether to attach. bind checks the children in title, description, optional
 * order and builds the binding only when all three are present; the first missing one is named in
 * a NullPointerException. The class implements only ViewBinding, so getRoot is its sole root
 * accessor.
 */
package calculatorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import calculatorresources.R;

/**
 * Binds layout calculator_step_with_description: the title, description and optional part of CalculatorStepWithDescriptionView.
 */
public final class CalculatorStepWithDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Required despite its name: bind throws if the layout has no view with this id, so the layout
     * must always contain it.
     */
    @NonNull
    public final View optionalView;

    public CalculatorStepWithDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull View optionalView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.optionalView = optionalView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorStepWithDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; when attachToParent is true, the root is added
        // below, which needs a non-null parent.
        final View view = inflater.inflate(R.layout.calculator_step_with_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorStepWithDescriptionBinding bind(@NonNull View view) {
        // Each lookup first stores its id here, so the exception reports the view that stopped the
        // search.
        int id;
        missingId: {
            id = R.id.calculator_step_title_text;
            final TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.calculator_step_description_text;
            final TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.calculator_step_optional_view;
            final View optionalView = ViewBindings.findChildViewById(view, id);
            if (optionalView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws after all three children were
            // found.
            return new CalculatorStepWithDescriptionBinding((LinearLayout) view, titleText, descriptionText, optionalView);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
