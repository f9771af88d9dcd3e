package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import calculatorresources.R;

/**
 * Binds layout calculator_bt_reset_and_bt_calculate: the reset and calculate buttons of CalculatorBtResetAndBtCalculateView.
 */
public final class CalculatorBtResetAndBtCalculateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton calculatorBtReset;

    @NonNull
    public final MaterialButton calculatorBtCalculate;

    public CalculatorBtResetAndBtCalculateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton calculatorBtReset, @NonNull MaterialButton calculatorBtCalculate) {
        this.rootView = rootView;
        this.calculatorBtReset = calculatorBtReset;
        this.calculatorBtCalculate = calculatorBtCalculate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorBtResetAndBtCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.calculator_bt_reset_and_bt_calculate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorBtResetAndBtCalculateBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.calculator_bt_reset;
            final MaterialButton calculatorBtReset = ViewBindings.findChildViewById(view, id);
            if (calculatorBtReset == null) {
                break missingId;
            }
            id = R.id.calculator_bt_calculate;
            final MaterialButton calculatorBtCalculate = ViewBindings.findChildViewById(view, id);
            if (calculatorBtCalculate == null) {
                break missingId;
            }
            return new CalculatorBtResetAndBtCalculateBinding((LinearLayout) view, calculatorBtReset, calculatorBtCalculate);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
