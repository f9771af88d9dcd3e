package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import calculatorresources.R;

/**
 * Binds layout calculator_multi_choice: the choice field of CalculatorMultiChoiceView.
 */
public final class CalculatorMultiChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputLayout calculatorMultiChoiceTvChoice;

    @NonNull
    public final AutoCompleteTextView calculatorMultiChoiceActvChoice;

    public CalculatorMultiChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout calculatorMultiChoiceTvChoice, @NonNull AutoCompleteTextView calculatorMultiChoiceActvChoice) {
        this.rootView = rootView;
        this.calculatorMultiChoiceTvChoice = calculatorMultiChoiceTvChoice;
        this.calculatorMultiChoiceActvChoice = calculatorMultiChoiceActvChoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.calculator_multi_choice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorMultiChoiceBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.calculator_multi_choice_tv_choice;
            final TextInputLayout calculatorMultiChoiceTvChoice = ViewBindings.findChildViewById(view, id);
            if (calculatorMultiChoiceTvChoice == null) {
                break missingId;
            }
            id = R.id.calculator_multi_choice_actv_choice;
            final AutoCompleteTextView calculatorMultiChoiceActvChoice = ViewBindings.findChildViewById(view, id);
            if (calculatorMultiChoiceActvChoice == null) {
                break missingId;
            }
            return new CalculatorMultiChoiceBinding((LinearLayout) view, calculatorMultiChoiceTvChoice, calculatorMultiChoiceActvChoice);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
