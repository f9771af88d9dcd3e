/*
 * Binds the views of a detail screen layout, in which only six lookups are required and the others
 * are kept whether found or not. inflate and inflateAndAttach inflate LayoutIds.detailScreen and
 * pass it to bind; bind also accepts a root inflated elsewhere. bind runs every lookup in a fixed
 * order and places only the required ones inside null checks, so a returned binding always has
 * those six views. The root ConstraintLayout fills both rootLayout and containerLayout and is what
 * getRoot and getView return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.seltaro.galbeza.tech.core.views.AlertInformationView;
import com.seltaro.galbeza.tech.core.views.SvgAppCompatTextView;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

public final class DetailScreenBinding implements androidx.viewbinding.ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout rootLayout;

    /**
     * Stored by bind without a null check, so it is null when the layout has no view with
     * Ids.detailScroll.
     */
    public final NestedScrollView scrollView;
    /**
     * In a binding built by bind this field is never null, and neither are sectionGroup,
     * titleText, contentLayout, textFour and textFive; the other view fields, apart from the two
     * root fields, can be null.
     */
    public final AppCompatImageView avatarImage;
    public final Group sectionGroup;
    public final AppCompatTextView titleText;
    public final Group detailGroup;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    public final Group footerGroup;
    public final LottieAnimationView animationView;
    public final AppCompatTextView captionText;
    public final AppCompatImageView thumbnailImage;
    public final View dividerView;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final RecyclerView recyclerList;
    public final View separatorView;
    public final Barrier barrier;
    public final SvgAppCompatTextView svgText;
    public final AlertInformationView alertView;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;
    /**
     * In a binding built by bind this is the same object as rootLayout, because both receive the
     * cast root.
     */
    public final ConstraintLayout containerLayout;

    /**
     * Stores every argument as given, nulls included, so a binding built here directly has none of
     * the guarantees that bind gives.
     */
    public DetailScreenBinding(
            ConstraintLayout rootLayout,
            NestedScrollView scrollView,
            AppCompatImageView avatarImage,
            Group sectionGroup,
            AppCompatTextView titleText,
            Group detailGroup,
            ConstraintLayout contentLayout,
            AppCompatTextView subtitleText,
            Group footerGroup,
            LottieAnimationView animationView,
            AppCompatTextView captionText,
            AppCompatImageView thumbnailImage,
            View dividerView,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            RecyclerView recyclerList,
            View separatorView,
            Barrier barrier,
            SvgAppCompatTextView svgText,
            AlertInformationView alertView,
            AppCompatImageView closeIcon,
            AppCompatTextView textFour,
            AppCompatTextView textFive,
            AppCompatTextView textSix,
            AppCompatTextView textSeven,
            ConstraintLayout containerLayout
    ) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.sectionGroup = sectionGroup;
        this.titleText = titleText;
        this.detailGroup = detailGroup;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerGroup = footerGroup;
        this.animationView = animationView;
        this.captionText = captionText;
        this.thumbnailImage = thumbnailImage;
        this.dividerView = dividerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.recyclerList = recyclerList;
        this.separatorView = separatorView;
        this.barrier = barrier;
        this.svgText = svgText;
        this.alertView = alertView;
        this.closeIcon = closeIcon;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.containerLayout = containerLayout;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    public static DetailScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, and attaching happens only through addView when attachThis is
     * true; in that case the parent must be non-null or addView throws a NullPointerException.
     */
    public static DetailScreenBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup parent, boolean attachThis) {
        final View view = layoutInflater.inflate(LayoutIds.detailScreen, parent, false);
        if (attachThis) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailScreenBinding bind(View root) {
        // Optional lookups also overwrite this id. Each required null check comes right after its
        // own assignment, so on failure the value is always the id of the required view that was
        // not found.
        int viewId;
        // Views without a null check are optional in this layout and may be null.
        viewId = Ids.detailScroll;
        // Looked up before the first required check, and its result is kept whether or not the
        // view was found.
        final NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        viewId = Ids.detailAvatar;
        final AppCompatImageView avatarImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        // The first required view. If it is absent, bind throws naming Ids.detailAvatar, and no
        // later lookup runs.
        if (avatarImage != null) {
            viewId = Ids.detailSectionGroup;
            final Group sectionGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (sectionGroup != null) {
                viewId = Ids.detailTitle;
                final AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (titleText != null) {
                    viewId = Ids.detailGroup;
                    // A null result here does not stop the chain, so contentLayout is looked up
                    // next.
                    final Group detailGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    viewId = Ids.detailContent;
                    final ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (contentLayout != null) {
                        viewId = Ids.detailSubtitle;
                        // This and the following fourteen lookups, through closeIcon, have no null
                        // check, so bind reaches textFour even when all fifteen are absent.
                        final AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailFooterGroup;
                        final Group footerGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailAnimation;
                        final LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailCaption;
                        final AppCompatTextView captionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailThumbnail;
                        final AppCompatImageView thumbnailImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailDivider;
                        // No cast is applied, so any view type with this id is accepted.
                        final View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailTextOne;
                        final AppCompatTextView textOne = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailTextTwo;
                        final AppCompatTextView textTwo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailTextThree;
                        final AppCompatTextView textThree = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailList;
                        final RecyclerView recyclerList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailSeparator;
                        // No cast is applied, so any view type with this id is accepted.
                        final View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailBarrier;
                        final Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailSvgText;
                        final SvgAppCompatTextView svgText = (SvgAppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailAlert;
                        final AlertInformationView alertView = (AlertInformationView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailCloseIcon;
                        final AppCompatImageView closeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        viewId = Ids.detailTextFour;
                        final AppCompatTextView textFour = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        // The fifth required view; together with textFive it guards the
                        // construction below.
                        if (textFour != null) {
                            viewId = Ids.detailTextFive;
                            final AppCompatTextView textFive = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                            if (textFive != null) {
                                viewId = Ids.detailTextSix;
                                final AppCompatTextView textSix = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                viewId = Ids.detailTextSeven;
                                // Like textSix, this is looked up after the last required check,
                                // so a null result still produces a binding.
                                final AppCompatTextView textSeven = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                // The root is cast twice, once for rootLayout and once for
                                // containerLayout. A root that is not a ConstraintLayout therefore
                                // throws ClassCastException here, only after every required lookup
                                // has succeeded.
                                return new DetailScreenBinding(
                                        (ConstraintLayout) root,
                                        scrollView,
                                        avatarImage,
                                        sectionGroup,
                                        titleText,
                                        detailGroup,
                                        contentLayout,
                                        subtitleText,
                                        footerGroup,
                                        animationView,
                                        captionText,
                                        thumbnailImage,
                                        dividerView,
                                        textOne,
                                        textTwo,
                                        textThree,
                                        recyclerList,
                                        separatorView,
                                        barrier,
                                        svgText,
                                        alertView,
                                        closeIcon,
                                        textFour,
                                        textFive,
                                        textSix,
                                        textSeven,
                                        (ConstraintLayout) root
                                );
                            }
                        }
                    }
                }
            }
        }
        // For example, a root that has every view except textFive arrives here with viewId equal
        // to Ids.detailTextFive, and the message names it. An absent optional view never leads
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
