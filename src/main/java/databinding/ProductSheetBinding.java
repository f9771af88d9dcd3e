/*
 * Wraps the root FrameLayout of the product_sheet_home layout for ViewProvider callers. Unlike the
 * other bindings here it looks up no children, so inflation cannot fail on a missing id, only on a
 * root that is not a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the product sheet activity: a frame holding the navigation host (found by id).
 */
public final class ProductSheetBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    private ProductSheetBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static ProductSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, with layout params from parent. attachToParent true then needs a
        // non-null parent for addView.
        final View view = inflater.inflate(R.layout.product_sheet_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ProductSheetBinding((FrameLayout) view);
    }
}
