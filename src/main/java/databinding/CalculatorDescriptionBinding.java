package databinding;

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
 * Binds layout calculator_description: the text of CalculatorDescriptionView.
 */
public final class CalculatorDescriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView calculatorDescriptionText;

    public CalculatorDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView calculatorDescriptionText) {
        this.rootView = rootView;
        this.calculatorDescriptionText = calculatorDescriptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.calculator_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorDescriptionBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.calculator_description_text;
            final TextView calculatorDescriptionText = ViewBindings.findChildViewById(view, id);
            if (calculatorDescriptionText == null) {
                break missingId;
            }
            return new CalculatorDescriptionBinding((LinearLayout) view, calculatorDescriptionText);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
