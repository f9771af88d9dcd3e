/*
 * Wraps a home-banner layout whose ConstraintLayout root holds a HomeBannerWidgetView. inflate
 * builds the views from MediaLayoutIds.layoutHomeBanner and hands the new view to bind, which
 * finds the banner child or throws. getView and getRoot return the same root, serving both
 * ViewProvider and ViewBinding callers.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltaro.galbeza.tech.medialoader.views.HomeBannerWidgetView;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class HomeBannerBinding implements ViewProvider, ViewBinding {
    public final ConstraintLayout rootView;
    public final HomeBannerWidgetView bannerView;

    public HomeBannerBinding(ConstraintLayout rootView, HomeBannerWidgetView bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeBannerBinding bind(View rootView) {
        int id = MediaViewIds.banner;
        // findChildViewById searches the root's descendants only, not the root itself, and returns
        // null when nothing matches.
        HomeBannerWidgetView bannerView = ViewBindings.findChildViewById(rootView, id);
        if (bannerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new HomeBannerBinding((ConstraintLayout) rootView, bannerView);
    }

    public static HomeBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int layoutId = MediaLayoutIds.layoutHomeBanner;
        // Passing false makes inflate return the new layout rather than root, while root still
        // supplies layout params; the view is then added by hand, and root must be non-null when
        // attachToRoot is true.
        View view = inflater.inflate(layoutId, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
