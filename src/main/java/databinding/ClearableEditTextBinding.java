/*
 * Wraps the clearable_edit_text layout so callers get its root RelativeLayout, clear button, edit
 * text and search icon as typed fields. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id and fails with the resource name of the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Binds layout clearable_edit_text: the edit text of ClearableEditTextView, its search icon and clear button.
 */
public final class ClearableEditTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView searchIcon;

    public ClearableEditTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearButton,
            @NonNull EditText editText, @NonNull ImageView searchIcon) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.editText = editText;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Attaching is done
        // by addView below, so a true attachToParent needs a non-null parent.
        final View view = inflater.inflate(R.layout.clearable_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ClearableEditTextBinding bind(@NonNull View view) {
        // id holds the id of the lookup in progress, so after a break it names the first missing
        // child. For example, it is searchIcon when clearButton and editText were both found.
        int id;
        missingId: {
            id = R.id.clearButton;
            final ImageView clearButton = ViewBindings.findChildViewById(view, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.editText;
            final EditText editText = ViewBindings.findChildViewById(view, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.searchIcon;
            final ImageView searchIcon = ViewBindings.findChildViewById(view, id);
            if (searchIcon == null) {
                break missingId;
            }
            // The cast expects the layout's root element to be a RelativeLayout.
            return new ClearableEditTextBinding((RelativeLayout) view, clearButton, editText, searchIcon);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
