/*
 * Binds review_productpage: inflate builds the LinearLayout tree and attaches it to a parent when
 * asked, then bind resolves thirty-five required children in a fixed order and wraps them with the
 * root. Every lookup must succeed. The first one that returns null breaks out of the labeled
 * block, and the single throw after it names that id. The finished binding holds only final
 * references, resolved once and exposed as public fields, while the root is private and is
 * returned both by getRoot for ViewBinding and by getView for ViewProvider.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.seltaro.galbeza.productpage.widgets.ShortReviewsProductView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout review_productpage.xml: a vertical LinearLayout holding the views below.
 */
public final class ReviewBinding implements ViewBinding, ViewProvider {
    /**
     * Private; getRoot and getView both return this one object, so the two accessors give callers
     * the same view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields follow the lookup order in bind, and each declared class is the one that the
     * matching assignment there casts to. If a view's class changes in the layout, its field must
     * change here too, or bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSubmission;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * The toggle is typed as a LinearLayout container, separate from its text and icon views
     * below. All three must be present for binding to succeed.
     */
    @NonNull
    public final LinearLayout descriptionToggle;

    @NonNull
    public final TextView tvDescriptionToggle;

    @NonNull
    public final ImageView ivDescriptionToggle;

    /**
     * A ComposeView placed in the XML tree; bind finds it like any other view and sets no content
     * on it.
     */
    @NonNull
    public final ComposeView pictures;

    @NonNull
    public final ImageView ivDiy;

    @NonNull
    public final TextView tvDiy;

    @NonNull
    public final LinearLayout certifiedLayout;

    @NonNull
    public final LinearLayout recommendedLayout;

    @NonNull
    public final LinearLayout nonSyndicatedLayout;

    @NonNull
    public final LinearLayout syndicationLayout;

    @NonNull
    public final TextView tvSyndication;

    @NonNull
    public final LinearLayout translateLayout;

    @NonNull
    public final TextView tvTranslate;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final ImageView ivDislike;

    @NonNull
    public final TextView tvDislikeCount;

    @NonNull
    public final LinearLayout reportLayout;

    @NonNull
    public final TextView tvReport;

    /**
     * Typed as plain View, so any view class with id answerDivider satisfies bind.
     */
    @NonNull
    public final View answerDivider;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final TextView tvAnswerAuthor;

    @NonNull
    public final TextView tvAnswerDate;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final LinearLayout answerToggle;

    @NonNull
    public final TextView tvAnswerToggle;

    @NonNull
    public final ImageView ivAnswerToggle;

    /**
     * Last in lookup order, so it is searched only once all thirty-four earlier views were found.
     */
    @NonNull
    public final ShortReviewsProductView shortReviews;

    private ReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvSubmission, @NonNull RatingBar ratingBar, @NonNull TextView tvRating, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull LinearLayout descriptionToggle, @NonNull TextView tvDescriptionToggle, @NonNull ImageView ivDescriptionToggle, @NonNull ComposeView pictures, @NonNull ImageView ivDiy, @NonNull TextView tvDiy, @NonNull LinearLayout certifiedLayout, @NonNull LinearLayout recommendedLayout, @NonNull LinearLayout nonSyndicatedLayout, @NonNull LinearLayout syndicationLayout, @NonNull TextView tvSyndication, @NonNull LinearLayout translateLayout, @NonNull TextView tvTranslate, @NonNull ImageView ivLike, @NonNull TextView tvLikeCount, @NonNull ImageView ivDislike, @NonNull TextView tvDislikeCount, @NonNull LinearLayout reportLayout, @NonNull TextView tvReport, @NonNull View answerDivider, @NonNull LinearLayout answerLayout, @NonNull TextView tvAnswerAuthor, @NonNull TextView tvAnswerDate, @NonNull TextView tvAnswer, @NonNull LinearLayout answerToggle, @NonNull TextView tvAnswerToggle, @NonNull ImageView ivAnswerToggle, @NonNull ShortReviewsProductView shortReviews) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvSubmission = tvSubmission;
        this.ratingBar = ratingBar;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.descriptionToggle = descriptionToggle;
        this.tvDescriptionToggle = tvDescriptionToggle;
        this.ivDescriptionToggle = ivDescriptionToggle;
        this.pictures = pictures;
        this.ivDiy = ivDiy;
        this.tvDiy = tvDiy;
        this.certifiedLayout = certifiedLayout;
        this.recommendedLayout = recommendedLayout;
        this.nonSyndicatedLayout = nonSyndicatedLayout;
        this.syndicationLayout = syndicationLayout;
        this.tvSyndication = tvSyndication;
        this.translateLayout = translateLayout;
        this.tvTranslate = tvTranslate;
        this.ivLike = ivLike;
        this.tvLikeCount = tvLikeCount;
        this.ivDislike = ivDislike;
        this.tvDislikeCount = tvDislikeCount;
        this.reportLayout = reportLayout;
        this.tvReport = tvReport;
        this.answerDivider = answerDivider;
        this.answerLayout = answerLayout;
        this.tvAnswerAuthor = tvAnswerAuthor;
        this.tvAnswerDate = tvAnswerDate;
        this.tvAnswer = tvAnswer;
        this.answerToggle = answerToggle;
        this.tvAnswerToggle = tvAnswerToggle;
        this.ivAnswerToggle = ivAnswerToggle;
        this.shortReviews = shortReviews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding, with the return type narrowed from View to LinearLayout.
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        // Same instance as getRoot, narrowed to LinearLayout for ViewProvider callers.
        return rootView;
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays detached until a
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so parent only supplies layout params.
        // The addView below attaches the root, and with attachToParent true a null parent makes
        // that call throw NullPointerException.
        View root = inflater.inflate(R.layout.review_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewBinding bind(@NonNull View rootView) {
        // Set just before each lookup; on any break it still holds the failing id, which the throw
        // below turns into a name.
        int id;
        missingId:
        {
            // The search covers the subtrees of the children but never the root itself. A root
            // that is not a ViewGroup returns null here, so such a view fails at ivAvatar.
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tvSubmission;
            TextView tvSubmission = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmission == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.tvRating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            // The description toggle row and its text and icon are checked as three separate ids.
            // For example, a layout with the row but no icon fails at ivDescriptionToggle after
            // nine successful lookups.
            id = R.id.descriptionToggle;
            LinearLayout descriptionToggle = ViewBindings.findChildViewById(rootView, id);
            if (descriptionToggle == null) {
                break missingId;
            }
            id = R.id.tvDescriptionToggle;
            TextView tvDescriptionToggle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionToggle == null) {
                break missingId;
            }
            id = R.id.ivDescriptionToggle;
            ImageView ivDescriptionToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivDescriptionToggle == null) {
                break missingId;
            }
            // The lookup is generic, and the declared ComposeView type is enforced by a cast at
            // this assignment. A differently typed view under the same id therefore throws
            // ClassCastException, not the NullPointerException below.
            id = R.id.pictures;
            ComposeView pictures = ViewBindings.findChildViewById(rootView, id);
            if (pictures == null) {
                break missingId;
            }
            id = R.id.ivDiy;
            ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
            if (ivDiy == null) {
                break missingId;
            }
            id = R.id.tvDiy;
            TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
            if (tvDiy == null) {
                break missingId;
            }
            id = R.id.certifiedLayout;
            LinearLayout certifiedLayout = ViewBindings.findChildViewById(rootView, id);
            if (certifiedLayout == null) {
                break missingId;
            }
            id = R.id.recommendedLayout;
            LinearLayout recommendedLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendedLayout == null) {
                break missingId;
            }
            // nonSyndicatedLayout and syndicationLayout are separate required views. findViewById
            // ignores visibility, so bind needs both in the tree whether or not they are shown.
            id = R.id.nonSyndicatedLayout;
            LinearLayout nonSyndicatedLayout = ViewBindings.findChildViewById(rootView, id);
            if (nonSyndicatedLayout == null) {
                break missingId;
            }
            id = R.id.syndicationLayout;
            LinearLayout syndicationLayout = ViewBindings.findChildViewById(rootView, id);
            if (syndicationLayout == null) {
                break missingId;
            }
            id = R.id.tvSyndication;
            TextView tvSyndication = ViewBindings.findChildViewById(rootView, id);
            if (tvSyndication == null) {
                break missingId;
            }
            id = R.id.translateLayout;
            LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
            if (translateLayout == null) {
                break missingId;
            }
            id = R.id.tvTranslate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }
            // Like and dislike each need an icon and a count view. A missing count reports
            // tvLikeCount or tvDislikeCount, whichever comes first in the lookup order.
            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.tvLikeCount;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }
            id = R.id.ivDislike;
            ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
            if (ivDislike == null) {
                break missingId;
            }
            id = R.id.tvDislikeCount;
            TextView tvDislikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDislikeCount == null) {
                break missingId;
            }
            id = R.id.reportLayout;
            LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }
            id = R.id.tvReport;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }
            // answerDivider accepts any View subclass, so only its absence can fail here.
            id = R.id.answerDivider;
            View answerDivider = ViewBindings.findChildViewById(rootView, id);
            if (answerDivider == null) {
                break missingId;
            }
            // The answer container, author, date, text and toggle views are all required, but each
            // is found from the root independently. None is searched inside answerLayout
            // specifically, so moving one out of that container still binds.
            id = R.id.answerLayout;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.tvAnswerAuthor;
            TextView tvAnswerAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerAuthor == null) {
                break missingId;
            }
            id = R.id.tvAnswerDate;
            TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerDate == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            id = R.id.answerToggle;
            LinearLayout answerToggle = ViewBindings.findChildViewById(rootView, id);
            if (answerToggle == null) {
                break missingId;
            }
            // The answer toggle repeats the description toggle's trio of row, text and icon, and
            // is checked in the same order: row, text, icon.
            id = R.id.tvAnswerToggle;
            TextView tvAnswerToggle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerToggle == null) {
                break missingId;
            }
            id = R.id.ivAnswerToggle;
            ImageView ivAnswerToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerToggle == null) {
                break missingId;
            }
            // This is the final lookup; reaching the constructor means all thirty-five children
            // were found.
            id = R.id.shortReviews;
            ShortReviewsProductView shortReviews = ViewBindings.findChildViewById(rootView, id);
            if (shortReviews == null) {
                break missingId;
            }
            // The root cast happens only here, after every child lookup, so a root of the wrong
            // class surfaces as ClassCastException rather than a missing-id message.
            return new ReviewBinding((LinearLayout) rootView, ivAvatar, tvNickname, tvSubmission, ratingBar, tvRating, tvTitle, tvDescription, descriptionToggle, tvDescriptionToggle, ivDescriptionToggle, pictures, ivDiy, tvDiy, certifiedLayout, recommendedLayout, nonSyndicatedLayout, syndicationLayout, tvSyndication, translateLayout, tvTranslate, ivLike, tvLikeCount, ivDislike, tvDislikeCount, reportLayout, tvReport, answerDivider, answerLayout, tvAnswerAuthor, tvAnswerDate, tvAnswer, answerToggle, tvAnswerToggle, ivAnswerToggle, shortReviews);
        }
        // Reached only through a break. For example, if tvTranslate is absent, id equals
        // R.id.tvTranslate, and the message reads Missing required view with ID: followed by its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
