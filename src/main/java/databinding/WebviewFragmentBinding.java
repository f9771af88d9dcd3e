/*
 * Wraps the webview_fragment layout: a LinearLayout root with a Toolbar and a WebView, all public.
 * The one- and two-argument inflate methods delegate to the three-argument one, with no parent or
 * with attaching to the parent. That method inflates the layout and calls bind. bind looks up the
 * toolbar, then the WebView, and stops at the first one missing.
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
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import res.R;

/**
 * Binds the deep-link web page: the toolbar and the web view.
 */
public final class WebviewFragmentBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webviewContent;

    public WebviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull WebView webviewContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webviewContent = webviewContent;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching via addView after an unattached inflate keeps the returned view as the layout
        // root that bind casts.
        final View view = inflater.inflate(R.layout.webview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WebviewFragmentBinding bind(@NonNull View view) {
        int id = 0;
        // Each failed lookup breaks out with id still set to that view's id. If the toolbar is
        // found but webview_content is not, the message names webview_content; the initial 0 is
        // never reported.
        missingId: {
            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webview_content;
            final WebView webviewContent = ViewBindings.findChildViewById(view, id);
            if (webviewContent == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new WebviewFragmentBinding((LinearLayout) view, toolbar, webviewContent);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
