/*
 * Collects the loyalty termination screen's root and six children into public fields so its code
 * can reach them without lookups. It implements only ViewProvider, so getView is the sole root
 * accessor, and bind fills every field with a direct findViewById call instead of the checked
 * child lookups used by the bindings that report a missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import app.view.ViewProvider;
import resources.R;

/**
 * Binds the loyalty termination screen: toolbar, request layout with its cancel button, error
 * layout, and success layout with its done button.
 */
public final class LoyaltyTerminationBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView errorLayout;
    @NonNull
    public final LinearLayout successLayout;
    @NonNull
    public final Button doneButton;

    private LoyaltyTerminationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayout contentLayout, @NonNull Button cancelButton, @NonNull TextView errorLayout,
            @NonNull LinearLayout successLayout, @NonNull Button doneButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.errorLayout = errorLayout;
        this.successLayout = successLayout;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static LoyaltyTerminationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyTerminationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent only supplies layout params during inflation; attaching happens below on request
        // and then needs a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_loyalty_termination_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoyaltyTerminationBinding bind(@NonNull View view) {
        // findViewById returns null for an id absent from the tree and no check follows, so a
        // missing child becomes a null field; each result is cast to its parameter type here, so a
        // view of the wrong class throws ClassCastException. Unlike findChildViewById,
        // findViewById also matches the root itself.
        return new LoyaltyTerminationBinding((LinearLayout) view, view.findViewById(R.id.termination_toolbar),
                view.findViewById(R.id.termination_content_layout), view.findViewById(R.id.termination_cancel_button),
                view.findViewById(R.id.termination_error_layout), view.findViewById(R.id.termination_success_layout),
                view.findViewById(R.id.termination_done_button));
    }
}
