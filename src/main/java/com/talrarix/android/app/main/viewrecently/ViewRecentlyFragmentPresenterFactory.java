/*
 * Produces a ViewRecentlyFragmentPresenter from the view, a CountryConfigManager and a
 * ProductHistoryManager by delegating to ViewRecentlyPresenterFactory.createPresenter, a separate
 * object from this class despite the similar name. get() resolves the stored providers on each
 * call; the static create overloads either wrap providers into a new factory or build a presenter
 * directly from instances.
 */
package com.talrarix.android.app.main.viewrecently;

import dagger.internal.Factory;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;

import dagger.internal.Preconditions;

public final class ViewRecentlyFragmentPresenterFactory implements Factory<ViewRecentlyFragmentPresenter> {
    private final javax.inject.Provider<ViewRecentlyView> viewProvider;
    private final javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider;
    private final javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider;

    public ViewRecentlyFragmentPresenterFactory(javax.inject.Provider<ViewRecentlyView> viewProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider) {
      this.viewProvider = viewProvider;
      this.countryConfigManagerProvider = countryConfigManagerProvider;
      this.productHistoryManagerProvider = productHistoryManagerProvider;
    }

    @Override
    public ViewRecentlyFragmentPresenter get() {
      // Resolution order follows the parameter order of the instance-taking create below.
      return create(viewProvider.get(), countryConfigManagerProvider.get(), productHistoryManagerProvider.get());
    }

    /**
     * Stores the providers only; nothing is resolved until get().
     */
    public static ViewRecentlyFragmentPresenterFactory create(javax.inject.Provider<ViewRecentlyView> viewProvider, javax.inject.Provider<CountryConfigManager> countryConfigManagerProvider, javax.inject.Provider<ProductHistoryManager> productHistoryManagerProvider) {
      return new ViewRecentlyFragmentPresenterFactory(viewProvider, countryConfigManagerProvider, productHistoryManagerProvider);
    }


    /**
     * A null from createPresenter is turned into a NullPointerException by
     * checkNotNullFromProvides, so get() never yields null.
     */
    public static ViewRecentlyFragmentPresenter create(ViewRecentlyView view, CountryConfigManager countryConfigManager, ProductHistoryManager productHistoryManager) {
        return Preconditions.checkNotNullFromProvides(ViewRecentlyPresenterFactory.INSTANCE.createPresenter(view, countryConfigManager, productHistoryManager));
    }
}
