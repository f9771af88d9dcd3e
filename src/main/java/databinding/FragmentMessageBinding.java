/*
 * Inflates or binds the message screen layout and keeps its LinearLayout root, a toolbar and a
 * WebView, exposing the root through ViewProvider.getView. inflate creates the view detached,
 * attaches it to parent on request and calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.view.ViewProvider;
import resources.R;

/**
 * Binds the message detail screen's layout: a toolbar above the web view showing the message.
 */
public final class FragmentMessageBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a view with no parent for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.fragment_message, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        // Unlike the labeled-block binds, this one reads both children with findViewById and
        // passes them straight to the constructor; the WebView's id is messageWebView, not
        // webView.
        return new FragmentMessageBinding((LinearLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.messageWebView));
    }
}
