/*
 * Holds typed references to the eight views of an answer item, whose root is a LinearLayout, so
 * callers can reach them without their own lookups. The inflate overloads build the layout and
 * pass its root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only when all of them are present; otherwise it throws, naming the first missing id.
 * getRoot (for ViewBinding) and getView (for ViewProvider) return the same root, and every field
 * is final, so one binding stays tied to one inflated view tree.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout answer_item_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class AnswerItemBinding implements ViewBinding, ViewProvider {
    /**
     * Private and reached through getRoot and getView, which both return this same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final LinearLayout toggleButton;

    @NonNull
    public final TextView toggleText;

    @NonNull
    public final ImageView toggleIcon;

    @NonNull
    public final View divider;

    /**
     * A ComposeView shows what code passes to its setContent, not anything declared in the XML, so
     * this view starts empty until a caller fills it.
     */
    @NonNull
    public final ComposeView pictures;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView dateText;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private AnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswer, @NonNull LinearLayout toggleButton, @NonNull TextView toggleText, @NonNull ImageView toggleIcon, @NonNull View divider, @NonNull ComposeView pictures, @NonNull TextView nickname, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.tvAnswer = tvAnswer;
        this.toggleButton = toggleButton;
        this.toggleText = toggleText;
        this.toggleIcon = toggleIcon;
        this.divider = divider;
        this.pictures = pictures;
        this.nickname = nickname;
        this.dateText = dateText;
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
    public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than the
        // parent. A given parent still supplies the root's layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.answer_item_productpage, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after an early break it still holds the id of the view
        // that was not found.
        int id;
        missingId:
        {
            // The lookups stop at the first miss. For example, if tvAnswer exists but toggleButton
            // does not, id stays R.id.toggleButton and no later view is searched.
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.toggleButton;
            LinearLayout toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.toggleText;
            TextView toggleText = ViewBindings.findChildViewById(rootView, id);
            if (toggleText == null) {
                break missingId;
            }
            id = R.id.toggleIcon;
            ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toggleIcon == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.pictures;
            ComposeView pictures = ViewBindings.findChildViewById(rootView, id);
            if (pictures == null) {
                break missingId;
            }
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // all eight children were found.
            return new AnswerItemBinding((LinearLayout) rootView, tvAnswer, toggleButton, toggleText, toggleIcon, divider, pictures, nickname, dateText);
        }
        // getResourceName turns the numeric id into a full name of the form
        // package:id/toggleButton, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
