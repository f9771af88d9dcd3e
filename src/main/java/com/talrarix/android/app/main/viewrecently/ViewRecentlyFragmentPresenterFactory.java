package com.talrarix.android.app.main.viewrecently;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewRecentlyFragmentPresenterFactory implements Factory<ViewRecentlyFragmentPresenter> {

    /**
     * Delegates to ViewRecentlyPresenterFactory.createPresenter with the same argument order. A
     * null presenter throws here.
     */
    public static ViewRecentlyFragmentPresenter create(ViewRecentlyView view, CountryConfigManager countryConfigManager, ProductHistoryManager productHistoryManager) {
        return Preconditions.checkNotNullFromProvides(ViewRecentlyPresenterFactory.INSTANCE.createPresenter(view, countryConfigManager, productHistoryManager));
    }
}
