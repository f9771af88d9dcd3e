/*
 * Holds direct references to eight views of a question detail screen: the toolbar, summary and
 * details texts, a media placeholder and media list, the answer count and the add-answer button.
 * inflate builds the view tree from product_question_more_detail, can attach it, then calls bind.
 * bind looks each view up by id in a fixed order and either returns a binding holding all of them
 * or throws. getRoot and getView return the same LinearLayout root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reviews.R;

/**
 * Binding of layout product_question_more_detail.xml: one question with its details, pictures and
 * answer count, and the button that opens the answer form.
 */
public final class ProductQuestionMoreDetailBinding implements ViewBinding, app.view.ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView detailsHeader;

    @NonNull
    public final TextView detailsView;

    /**
     * Declared as a plain View, so bind accepts whatever widget type the layout uses for this id.
     */
    @NonNull
    public final View mediaPlaceholder;

    @NonNull
    public final RecyclerView mediaRecycler;

    @NonNull
    public final TextView answersCountView;

    @NonNull
    public final Button addAnswerButton;

    private ProductQuestionMoreDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView summaryView, @NonNull TextView detailsHeader, @NonNull TextView detailsView, @NonNull View mediaPlaceholder, @NonNull RecyclerView mediaRecycler, @NonNull TextView answersCountView, @NonNull Button addAnswerButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.summaryView = summaryView;
        this.detailsHeader = detailsHeader;
        this.detailsView = detailsView;
        this.mediaPlaceholder = mediaPlaceholder;
        this.mediaRecycler = mediaRecycler;
        this.answersCountView = answersCountView;
        this.addAnswerButton = addAnswerButton;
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
    public static ProductQuestionMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductQuestionMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params for that
        // parent while returning the inflated root itself, not the parent; attaching is then done
        // by hand. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.product_question_more_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductQuestionMoreDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break straight to the throw below, skipping the
        // return. id always holds the last id looked up, so the error names the first missing
        // view. For example, with toolbar found and summaryView absent, the message ends in
        // summaryView's resource name, in package:id/summaryView form.
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.summaryView;
            TextView summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            id = R.id.detailsHeader;
            TextView detailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailsHeader == null) {
                break missingId;
            }
            id = R.id.detailsView;
            TextView detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }
            id = R.id.mediaPlaceholder;
            View mediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mediaPlaceholder == null) {
                break missingId;
            }
            id = R.id.mediaRecycler;
            RecyclerView mediaRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mediaRecycler == null) {
                break missingId;
            }
            id = R.id.answersCountView;
            TextView answersCountView = ViewBindings.findChildViewById(rootView, id);
            if (answersCountView == null) {
                break missingId;
            }
            id = R.id.addAnswerButton;
            Button addAnswerButton = ViewBindings.findChildViewById(rootView, id);
            if (addAnswerButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new ProductQuestionMoreDetailBinding((LinearLayout) rootView, toolbar, summaryView, detailsHeader, detailsView, mediaPlaceholder, mediaRecycler, answersCountView, addAnswerButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
