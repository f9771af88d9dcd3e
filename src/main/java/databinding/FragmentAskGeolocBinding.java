/*
 * Inflates or binds the location-request layout and keeps its LinearLayout root with two buttons,
 * exposing the root through ViewProvider.getView. inflate builds the view detached, adds it to
 * parent on request and calls bind. bind finds locationButton first and chooseStoreButton second,
 * using nested checks rather than a labeled block; if either is missing it throws a
 * NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the onboarding step that asks for the location: a locate-me button and a store-choice button.
 */
public final class FragmentAskGeolocBinding implements ViewProvider {
    @NonNull
    public final Button chooseStoreButton;

    @NonNull
    public final Button locationButton;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Takes the location button before the store button, in a different order from the field
     * declarations.
     */
    public FragmentAskGeolocBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button locationButton,
            @NonNull Button chooseStoreButton
    ) {
        this.rootView = rootView;
        this.locationButton = locationButton;
        this.chooseStoreButton = chooseStoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static FragmentAskGeolocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAskGeolocBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.fragment_ask_geoloc_dynamicform, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAskGeolocBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when the nested checks fall through it still names
        // the button that was not found, e.g. R.id.chooseStoreButton when only the location button
        // exists.
        int id = R.id.locationButton;
        final Button locationButton = (Button) ViewBindings.findChildViewById(view, id);
        if (locationButton != null) {
            id = R.id.chooseStoreButton;
            final Button chooseStoreButton = (Button) ViewBindings.findChildViewById(view, id);
            if (chooseStoreButton != null) {
                return new FragmentAskGeolocBinding((LinearLayout) view, locationButton, chooseStoreButton);
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
