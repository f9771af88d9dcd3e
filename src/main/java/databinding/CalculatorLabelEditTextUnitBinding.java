package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import calculatorresources.R;

/**
 * Binds layout calculator_label_edit_text_unit: the input of CalculatorLabelEditTextUnitView.
 */
public final class CalculatorLabelEditTextUnitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputLayout calculatorLabelEditTextUnitInput;

    public CalculatorLabelEditTextUnitBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout calculatorLabelEditTextUnitInput) {
        this.rootView = rootView;
        this.calculatorLabelEditTextUnitInput = calculatorLabelEditTextUnitInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorLabelEditTextUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.calculator_label_edit_text_unit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorLabelEditTextUnitBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.calculator_label_edit_text_unit_input;
            final TextInputLayout calculatorLabelEditTextUnitInput = ViewBindings.findChildViewById(view, id);
            if (calculatorLabelEditTextUnitInput == null) {
                break missingId;
            }
            return new CalculatorLabelEditTextUnitBinding((LinearLayout) view, calculatorLabelEditTextUnitInput);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
