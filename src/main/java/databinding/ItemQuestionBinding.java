/*
 * Wraps item_question_productpage, one question entry with its summary, nickname, date,
 * description with a toggle, picture area, answer list and answer button. bind resolves eleven
 * children in the order the fields are declared and stops at the first absent id, so a binding
 * exists only when every view is present. The picture area is a ComposeView and the answers sit in
 * a RecyclerView, so both need content supplied by callers before they show anything. getRoot and
 * getView return the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout item_question_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class ItemQuestionBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView submissionDate;

    @NonNull
    public final TextView tvDescription;

    /**
     * Bound as a LinearLayout apart from the label and icon fields below, so a listener can go on
     * this view while the label and icon are updated on their own.
     */
    @NonNull
    public final LinearLayout descriptionToggle;

    @NonNull
    public final TextView descriptionToggleLabel;

    @NonNull
    public final ImageView descriptionToggleIcon;

    /**
     * A ComposeView renders nothing until setContent is called on it.
     */
    @NonNull
    public final ComposeView pictures;

    /**
     * Shows rows only once it has a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView answersRecycler;

    @NonNull
    public final TextView answersToggle;

    @NonNull
    public final Button writeAnswerButton;

    private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView summary, @NonNull TextView nickname, @NonNull TextView submissionDate, @NonNull TextView tvDescription, @NonNull LinearLayout descriptionToggle, @NonNull TextView descriptionToggleLabel, @NonNull ImageView descriptionToggleIcon, @NonNull ComposeView pictures, @NonNull RecyclerView answersRecycler, @NonNull TextView answersToggle, @NonNull Button writeAnswerButton) {
        this.rootView = rootView;
        this.summary = summary;
        this.nickname = nickname;
        this.submissionDate = submissionDate;
        this.tvDescription = tvDescription;
        this.descriptionToggle = descriptionToggle;
        this.descriptionToggleLabel = descriptionToggleLabel;
        this.descriptionToggleIcon = descriptionToggleIcon;
        this.pictures = pictures;
        this.answersRecycler = answersRecycler;
        this.answersToggle = answersToggle;
        this.writeAnswerButton = writeAnswerButton;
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
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, shapes the root's layout params although the view is not attached
        // here; attachment happens below only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_question_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookups follow the field order; id is updated before each so the exception names
            // the first view that is absent, for example if pictures is missing the message
            // reports R.id.pictures and the answer list, toggle and button are never searched.
            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }
            id = R.id.submissionDate;
            TextView submissionDate = ViewBindings.findChildViewById(rootView, id);
            if (submissionDate == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.descriptionToggle;
            LinearLayout descriptionToggle = ViewBindings.findChildViewById(rootView, id);
            if (descriptionToggle == null) {
                break missingId;
            }
            id = R.id.descriptionToggleLabel;
            TextView descriptionToggleLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionToggleLabel == null) {
                break missingId;
            }
            id = R.id.descriptionToggleIcon;
            ImageView descriptionToggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (descriptionToggleIcon == null) {
                break missingId;
            }
            id = R.id.pictures;
            // The generic lookup takes ComposeView from the variable type, so a view of another
            // class under this id throws ClassCastException rather than being skipped.
            ComposeView pictures = ViewBindings.findChildViewById(rootView, id);
            if (pictures == null) {
                break missingId;
            }
            id = R.id.answersRecycler;
            RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (answersRecycler == null) {
                break missingId;
            }
            id = R.id.answersToggle;
            TextView answersToggle = ViewBindings.findChildViewById(rootView, id);
            if (answersToggle == null) {
                break missingId;
            }
            id = R.id.writeAnswerButton;
            Button writeAnswerButton = ViewBindings.findChildViewById(rootView, id);
            if (writeAnswerButton == null) {
                break missingId;
            }
            // Only reached when all eleven lookups found a view; the root itself must be a
            // LinearLayout or the cast throws.
            return new ItemQuestionBinding((LinearLayout) rootView, summary, nickname, submissionDate, tvDescription, descriptionToggle, descriptionToggleLabel, descriptionToggleIcon, pictures, answersRecycler, answersToggle, writeAnswerButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
