/*
 * Wraps pager_about_fragment_search, a screen holding a toolbar, a ViewPager and a bottom action
 * widget. inflate builds it, bind checks toolbar, viewPager and actionBottomWidget in that order
 * and throws for the first that is absent, and getRoot and getView then return the same root. The
 * ViewPager shows pages only after an adapter is set on it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.seltaro.galbeza.tech.medialoader.views.ActionBottomWidgetView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout pager_about_fragment_search.xml: a vertical LinearLayout holding the views below.
 */
public final class PagerAboutFragmentBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the appcompat Toolbar, so the layout must use that class or a subclass under this
     * id or the typed lookup throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ActionBottomWidgetView actionBottomWidget;

    private PagerAboutFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull ActionBottomWidgetView actionBottomWidget) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.actionBottomWidget = actionBottomWidget;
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
    public static PagerAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerAboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes layout params while the root stays detached; addView below runs only
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_about_fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerAboutFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set ahead of each lookup; for example with the toolbar present but no
            // viewPager, the break leaves id at R.id.viewPager, the widget lookup is skipped and
            // the exception names viewPager.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.actionBottomWidget;
            ActionBottomWidgetView actionBottomWidget = ViewBindings.findChildViewById(rootView, id);
            if (actionBottomWidget == null) {
                break missingId;
            }
            return new PagerAboutFragmentBinding((LinearLayout) rootView, toolbar, viewPager, actionBottomWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
