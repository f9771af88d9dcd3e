/*
 * Inflates or binds the force-update layout, a FrameLayout root holding one blocking message view,
 * and exposes the root through ViewProvider.getView. The one- and two-argument inflate overloads
 * delegate to the three-argument form, which inflates detached, optionally adds the view to parent
 * and calls bind. bind throws a NullPointerException naming blocking_message_view when that child
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import com.garleno.designsystem.cma.components.CmaBlockingMessageView;
import res.R;

/**
 * Binds the force-update screen: its blocking message.
 */
public final class ForceUpdateBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CmaBlockingMessageView blockingMessageView;

    public ForceUpdateBinding(@NonNull FrameLayout rootView, @NonNull CmaBlockingMessageView blockingMessageView) {
        this.rootView = rootView;
        this.blockingMessageView = blockingMessageView;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned view is unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaches the view, so parent has to be non-null.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.force_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ForceUpdateBinding bind(@NonNull View view) {
        // The 0 is overwritten before the lookup, so the error message uses
        // R.id.blocking_message_view.
        int id = 0;
        missingId: {
            id = R.id.blocking_message_view;
            final CmaBlockingMessageView blockingMessageView = ViewBindings.findChildViewById(view, id);
            if (blockingMessageView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new ForceUpdateBinding((FrameLayout) view, blockingMessageView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
