package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Binds the cart (icon and badge) toolbar action (layout cart_menu_action_home).
 */
public final class CartMenuActionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    private CartMenuActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull ImageView badge) {
        this.rootView = rootView;
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartMenuActionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.cart_menu_action_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CartMenuActionBinding bind(@NonNull View view) {
        int id = R.id.icon;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.badge;
            final ImageView badge = (ImageView) ViewBindings.findChildViewById(view, id);
            if (badge != null) {
                return new CartMenuActionBinding((FrameLayout) view, icon, badge);
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
