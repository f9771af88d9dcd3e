/*
 * Wraps one inflated filter row: a LinearLayout with a title, a subtitle for the chosen values and
 * a count text. inflate creates the row without attaching it, adds it to parent when asked and
 * then calls bind. bind looks up title, filterSubTitle and count in that order and throws a
 * NullPointerException naming the first missing id. The count view is private and is reached
 * through count().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout filter_row_search.xml: a filter row with its title, the chosen values and a count.
 */
public final class FilterRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView filterSubTitle;

    @NonNull
    private final TextView countView;

    private FilterRowBinding(@NonNull LinearLayout root, @NonNull TextView title,
            @NonNull TextView filterSubTitle, @NonNull TextView countView) {
        this.root = root;
        this.title = title;
        this.filterSubTitle = filterSubTitle;
        this.countView = countView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public TextView count() {
        return countView;
    }

    @NonNull
    public static FilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lends its layout params to the root even when not attached; attaching by hand
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.filter_row_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error after the labeled block names the view that failed;
        // with title and subtitle present but no count, it holds R.id.count.
        int id;
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.filterSubTitle;
            TextView filterSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterSubTitle == null) {
                break missingId;
            }
            id = R.id.count;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            return new FilterRowBinding((LinearLayout) rootView, title, filterSubTitle, countView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
