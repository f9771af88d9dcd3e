/*
 * Binds the progress layout by inflating its children straight into a caller-supplied parent, then
 * treating that parent as the root. bind resolves the label, the circular indicator and the linear
 * indicator in that order inside a labeled block, breaking out at the first one not found so that
 * the error names it. Because the root is the parent itself, getRoot returns the container the
 * caller passed in, not a view created here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import res.R;

/**
 * Binds layout progress (a merge layout): the label, the progress bar and the loading wheel of ProgressButton.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView buttonTextView;

    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;

    @NonNull
    public final LinearProgressIndicator linearProgressIndicator;

    private ProgressBinding(@NonNull View rootView, @NonNull TextView buttonTextView,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull LinearProgressIndicator linearProgressIndicator) {
        this.rootView = rootView;
        this.buttonTextView = buttonTextView;
        this.circularProgressIndicator = circularProgressIndicator;
        this.linearProgressIndicator = linearProgressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front, with a NullPointerException whose message is parent,
        // before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument form attaches the inflated content to parent, so bind below searches
        // the parent. A second call on the same parent adds a second set of children, and each
        // lookup then returns the first match in child order.
        inflater.inflate(R.layout.progress, parent);
        return bind(parent);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.buttonTextView;
            final TextView buttonTextView = ViewBindings.findChildViewById(view, id);
            if (buttonTextView == null) {
                break missingId;
            }
            id = R.id.circularProgressIndicator;
            final CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(view, id);
            if (circularProgressIndicator == null) {
                break missingId;
            }
            id = R.id.linearProgressIndicator;
            final LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(view, id);
            if (linearProgressIndicator == null) {
                break missingId;
            }
            return new ProgressBinding(view, buttonTextView, circularProgressIndicator, linearProgressIndicator);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
