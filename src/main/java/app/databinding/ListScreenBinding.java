/*
 * Binds the list screen layout: a ConstraintLayout root and fourteen required children, including
 * the list, loading, empty-state, footer and toolbar views. inflate and inflateWithParent inflate
 * LayoutIds.listScreen and hand the root to bind. bind finds each child by id in a fixed order and
 * builds the binding only when every one exists, otherwise it throws naming the first missing id.
 * getRoot and getView expose the same root to ViewBinding and app.view.ViewProvider callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public final class ListScreenBinding implements ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    /**
     * The binding only holds the list. Nothing here sets an adapter or layout manager on it.
     */
    public final RecyclerView listView;
    /**
     * A ConstraintLayout Barrier, a layout helper with an id. bind requires it even though it
     * draws nothing.
     */
    public final Barrier barrier;
    public final AppCompatTextView emptyText;
    public final LottieAnimationView loadingView;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerText;
    /**
     * An androidx.appcompat Toolbar, not the Material toolbar used by AlertToolbarBinding and
     * ProfileHeaderBinding, so Material-only methods are unavailable on this field.
     */
    public final Toolbar toolbar;
    public final LinearLayout actionRow;
    public final Button submitButton;
    public final LinearLayout bottomRow;
    public final AppCompatTextView bottomText;

    public ListScreenBinding(
            ConstraintLayout root,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            RecyclerView listView,
            Barrier barrier,
            AppCompatTextView emptyText,
            LottieAnimationView loadingView,
            ConstraintLayout panelLayout,
            ConstraintLayout footerLayout,
            AppCompatTextView footerText,
            Toolbar toolbar,
            LinearLayout actionRow,
            Button submitButton,
            LinearLayout bottomRow,
            AppCompatTextView bottomText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.barrier = barrier;
        this.emptyText = emptyText;
        this.loadingView = loadingView;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.actionRow = actionRow;
        this.submitButton = submitButton;
        this.bottomRow = bottomRow;
        this.bottomText = bottomText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Fourteen lookups run in field order inside the labeled block, and id is updated before each
     * one. Example: if the list and barrier exist but Ids.listEmptyText does not, the break leaves
     * id at that value, the message names it, and loadingView and all later views are never
     * searched.
     */
    public static ListScreenBinding bind(View root) {
        int id;
        missingId: {
            id = Ids.listHeader;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = Ids.listContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The list is looked up by its own id. Its adapter rows are not part of this binding.
            id = Ids.listRecycler;
            RecyclerView listView = ViewBindings.findChildViewById(root, id);
            if (listView == null) {
                break missingId;
            }

            id = Ids.listBarrier;
            Barrier barrier = ViewBindings.findChildViewById(root, id);
            if (barrier == null) {
                break missingId;
            }

            id = Ids.listEmptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(root, id);
            if (emptyText == null) {
                break missingId;
            }

            id = Ids.listLoading;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(root, id);
            if (loadingView == null) {
                break missingId;
            }

            id = Ids.listPanel;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(root, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = Ids.listFooter;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = Ids.listFooterText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            id = Ids.listToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = Ids.listActionRow;
            LinearLayout actionRow = ViewBindings.findChildViewById(root, id);
            if (actionRow == null) {
                break missingId;
            }

            id = Ids.listSubmit;
            Button submitButton = ViewBindings.findChildViewById(root, id);
            if (submitButton == null) {
                break missingId;
            }

            id = Ids.listBottomRow;
            LinearLayout bottomRow = ViewBindings.findChildViewById(root, id);
            if (bottomRow == null) {
                break missingId;
            }

            // This is the final lookup. Success here is the only way to reach the constructor
            // call.
            id = Ids.listBottomText;
            AppCompatTextView bottomText = ViewBindings.findChildViewById(root, id);
            if (bottomText == null) {
                break missingId;
            }

            // root is cast only now. A root that is not a ConstraintLayout fails after every child
            // was already found.
            return new ListScreenBinding((ConstraintLayout) root, headerLayout, contentLayout, listView, barrier, emptyText, loadingView, panelLayout, footerLayout, footerText, toolbar, actionRow, submitButton, bottomRow, bottomText);
        }
        // The message uses the resource name of the first id that was not found, which helps tell
        // which layout lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes are not applied
     * until it is added to some container.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build matching layout parameters. The manual addView needs
     * a non-null parent when attachToParent is true.
     */
    public static ListScreenBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Delegates to getRoot, so ViewProvider callers get the same object as the binding root.
     */
    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
