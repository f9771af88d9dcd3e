/*
 * Builds the header row in code, with no layout resource or id lookup: a full-width FrameLayout
 * holding one TextView whose background is an oval GradientDrawable. inflate creates both views
 * from the inflater's context, optionally adds the root to parent and returns them in the binding.
 */
package databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the header row of the loyalty card list: a round badge whose fill colour the fragment
 * sets on its GradientDrawable background and whose text is the rewards count.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView badge;

    private HeaderBinding(@NonNull FrameLayout root, @NonNull TextView badge) {
        this.root = root;
        this.badge = badge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final FrameLayout root = new FrameLayout(inflater.getContext());
        // Set up front because the root is not inflated from XML and no parent supplies params.
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView badge = new TextView(inflater.getContext());
        // No colour is set on the oval here.
        final GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        badge.setBackground(background);
        badge.setGravity(Gravity.CENTER);
        // Wraps its text in both directions and, with no gravity given, sits at the top-start of
        // the root; the Gravity.CENTER set above centres the text within the oval.
        root.addView(badge, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return new HeaderBinding(root, badge);
    }
}
