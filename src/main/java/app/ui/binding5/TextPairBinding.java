/*
 * Binds a LinearLayout holding a label and a value MaterialTextView. inflate builds
 * LayoutIds.textPair, attaches it to parent only when asked, and passes the inflated view to bind.
 * bind finds label, then value, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class TextPairBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final MaterialTextView label;

    @NonNull public final MaterialTextView value;

    public TextPairBinding(@NonNull LinearLayout root,
                           @NonNull MaterialTextView label,
                           @NonNull MaterialTextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent gives layout parameters during inflation without attaching; attach then decides
     * whether addView runs.
     */
    @NonNull
    public static TextPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.textPair;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // If label is missing, the block ends here, so value is never looked up and the
            // message names label.
            id = ConsentConstants.label;
            MaterialTextView label = ViewBindings.findChildViewById(root, id);
            if (label == null) {
                break missingId;
            }

            id = ConsentConstants.value;
            MaterialTextView value = ViewBindings.findChildViewById(root, id);
            if (value == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new TextPairBinding((LinearLayout) root, label, value);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
