/*
 * Inflates the cart layout and keeps its root and four child views in final fields, looked up once
 * so the screen needn't search again. inflate hands the view to bind after any attaching, and bind
 * also works on a view inflated elsewhere. bind casts the root to LinearLayout, so the layout's
 * root must stay one, and each of the four ids must exist in it, since findViewById returns null
 * for an id it doesn't find.
 */
package cartbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import app.view.ViewProvider;
import resources.R;

/**
 * Binds the cart screen's layout: toolbar, web view, loader and the button shown after payment.
 */
public final class CartBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar cartToolbar;
    @NonNull
    public final WebView cartWebview;
    @NonNull
    public final ProgressBar cartLoader;
    @NonNull
    public final Button cartButton;

    public CartBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar cartToolbar,
            @NonNull WebView cartWebview, @NonNull ProgressBar cartLoader, @NonNull Button cartButton) {
        this.rootView = rootView;
        this.cartToolbar = cartToolbar;
        this.cartWebview = cartWebview;
        this.cartLoader = cartLoader;
        this.cartButton = cartButton;
    }

    /**
     * The root LinearLayout is the view this binding offers through ViewProvider.
     */
    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets the inflater build layout params for the parent
        // without adding the view, so adding it below keeps those params.
        final View view = inflater.inflate(R.layout.activity_cart_user, parent, false);
        if (attachToParent) {
            // Reached only when attaching, and parent is dereferenced, so a caller passing true
            // must also pass a parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CartBinding bind(@NonNull View view) {
        return new CartBinding((LinearLayout) view, view.findViewById(R.id.cart_toolbar),
                view.findViewById(R.id.cart_webview), view.findViewById(R.id.cart_loader),
                view.findViewById(R.id.cart_button));
    }
}
