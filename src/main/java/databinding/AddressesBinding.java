/*
 * Wraps the activity_addresses_user layout from resources.R, whose root must be a
 * FragmentContainerView, which getView returns as it is.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.view.ViewProvider;
import resources.R;

/**
 * Binds the address list's layout: the host of the address graph is its root.
 */
public final class AddressesBinding implements ViewProvider {
    @NonNull
    public final FragmentContainerView rootView;

    public AddressesBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getView() {
        return rootView;
    }

    @NonNull
    public static AddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only, and attaching happens on the next line, so
        // attachToParent true needs a non-null parent or addView throws NullPointerException.
        final View view = inflater.inflate(R.layout.activity_addresses_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AddressesBinding bind(@NonNull View view) {
        // Nothing inside the root is looked up: the cast alone decides success and throws
        // ClassCastException for any other root type.
        return new AddressesBinding((FragmentContainerView) view);
    }
}
