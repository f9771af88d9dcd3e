/*
 * Inflates the payment form layout, whose root is itself a WebView, and serves that one view both
 * as the ViewBinding root and as the ViewProvider view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the scan & go payment form: the payment provider's page in a WebView, its root.
 */
public final class FragmentPaymentFormBinding implements ViewBinding, ViewProvider {
    public final WebView webView;

    public FragmentPaymentFormBinding(WebView webView) {
        this.webView = webView;
    }

    @Override
    public WebView getRoot() {
        return webView;
    }

    @Override
    public View getView() {
        return webView;
    }

    public static FragmentPaymentFormBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the WebView's layout_ attributes are not turned into layout
        // params here.
        return bind(inflater.inflate(R.layout.fragment_payment_form, null, false));
    }

    public static FragmentPaymentFormBinding bind(View root) {
        // Throws ClassCastException if the root is not a WebView.
        return new FragmentPaymentFormBinding((WebView) root);
    }
}
