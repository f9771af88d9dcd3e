/*
 * Wraps item_questions_footer_productpage, whose only required child is footerSpace, typed as
 * plain View so any widget with that id fits. Both interfaces return the same root, and each
 * inflate path validates the layout through bind before a binding is handed out.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout item_questions_footer_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class ItemQuestionsFooterBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View footerSpace;

    private ItemQuestionsFooterBinding(@NonNull LinearLayout rootView, @NonNull View footerSpace) {
        this.rootView = rootView;
        this.footerSpace = footerSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that parent only contributes layout params
        // during inflation; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_questions_footer_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionsFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If footerSpace is absent, the break skips construction and the exception reports
            // this id via its resource name.
            id = R.id.footerSpace;
            View footerSpace = ViewBindings.findChildViewById(rootView, id);
            if (footerSpace == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the inflated root is a LinearLayout.
            return new ItemQuestionsFooterBinding((LinearLayout) rootView, footerSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
