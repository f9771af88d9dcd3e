/*
 * Wraps the switch_language layout: a FrameLayout root whose one required child is a ComposeView
 * with id compose_view. inflate inflates the layout, adds it to parent when asked, then calls
 * bind. bind throws right away if the ComposeView is missing and otherwise casts the root and
 * builds the binding. Only getRoot exposes the frame.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Binds the language screen: one ComposeView filling it.
 */
public final class SwitchLanguageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private SwitchLanguageBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout root; parent, when given, only supplies
        // layout params here.
        final View view = inflater.inflate(R.layout.switch_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SwitchLanguageBinding bind(@NonNull View view) {
        int id = R.id.compose_view;
        final ComposeView composeView = ViewBindings.findChildViewById(view, id);
        // The check comes before the cast, so a missing child is reported before any
        // ClassCastException from a non-FrameLayout root.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new SwitchLanguageBinding((FrameLayout) view, composeView);
    }
}
