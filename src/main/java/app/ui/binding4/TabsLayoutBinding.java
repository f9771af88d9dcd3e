/*
 * Binds a tabbed screen layout: an app bar, a TabLayout, a toolbar and a ViewPager under a
 * ConstraintLayout root. inflate builds the view tree and bind resolves the four children by id in
 * that order, then casts the root and stores everything in final fields. Binding stops at the
 * first missing id with an exception that names it. As a view provider, getView returns the same
 * root as getRoot.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.di.IdResources;
import app.di.LayoutResources;

public final class TabsLayoutBinding implements ViewBinding, app.view.ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout tabsAppBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final MaterialToolbar tabsToolbar;

    @NonNull
    public final ViewPager tabsPager;

    public TabsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout tabsAppBar,
                             @NonNull TabLayout tabs, @NonNull MaterialToolbar tabsToolbar,
                             @NonNull ViewPager tabsPager) {
        this.rootView = rootView;
        this.tabsAppBar = tabsAppBar;
        this.tabs = tabs;
        this.tabsToolbar = tabsToolbar;
        this.tabsPager = tabsPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives view-provider callers the same root instance that getRoot returns.
     */
    @Override
    @NonNull
    public ConstraintLayout getView() {
        return rootView;
    }

    /**
     * Parent-free overload. The root is left detached, with no layout parameters from a parent.
     */
    @NonNull
    public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false prevents the inflater from attaching the view. The addView call attaches it only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(LayoutResources.tabsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break, id names the first of the four
        // views that was not found.
        errorMissingId:
        {
            id = IdResources.tabsAppBar;
            AppBarLayout tabsAppBar = ViewBindings.findChildViewById(rootView, id);
            if (tabsAppBar == null) {
                break errorMissingId;
            }

            id = IdResources.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break errorMissingId;
            }

            id = IdResources.tabsToolbar;
            MaterialToolbar tabsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tabsToolbar == null) {
                break errorMissingId;
            }

            id = IdResources.tabsPager;
            ViewPager tabsPager = ViewBindings.findChildViewById(rootView, id);
            if (tabsPager == null) {
                break errorMissingId;
            }

            // The cast to ConstraintLayout happens only after all four children resolve. A root of
            // another type then fails with ClassCastException instead of the missing-view error.
            return new TabsLayoutBinding((ConstraintLayout) rootView, tabsAppBar, tabs, tabsToolbar,
                tabsPager);
        }
        // Example: if the app bar and tabs exist but the toolbar does not, id holds
        // IdResources.tabsToolbar, the message shows that resource name, and the pager is never
        // searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
