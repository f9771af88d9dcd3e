package com.seltaro.galbeza.store.activities.search;

import android.content.Context;

import app.base.ui.BaseNavigator;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.store.search.SearchStoreDetailHandler;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

/**
 * Although named StoreSearchFactory, it builds a SearchStoreDetailHandler. get() resolves six
 * dependencies (context, store manager, user manager, environment manager, in-store tracker and
 * navigator) and passes them to StoreSearchModule.provideStoreDetailHandler. The static create and
 * provideStoreSearch methods let a component hold the factory or call the module directly.
 */
public final class StoreSearchFactory implements dagger.internal.Factory<SearchStoreDetailHandler> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
  /**
   * The navigator goes to the detail handler, so the handler can use a BaseNavigator it did not
   * look up itself.
   */
  private final javax.inject.Provider<BaseNavigator> navigatorProvider;

  public StoreSearchFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<BaseNavigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.inStoreTrackerProvider = inStoreTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchStoreDetailHandler get() {
    // Providers are read in the order of the module's parameters, and each call builds through the
    // module again; this factory caches no handler.
    return provideStoreSearch(contextProvider.get(), storeManagerProvider.get(), userManagerProvider.get(), environmentManagerProvider.get(), inStoreTrackerProvider.get(), navigatorProvider.get());
  }

  public static StoreSearchFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<BaseNavigator> navigatorProvider) {
    return new StoreSearchFactory(contextProvider, storeManagerProvider, userManagerProvider, environmentManagerProvider, inStoreTrackerProvider, navigatorProvider);
  }

  public static SearchStoreDetailHandler provideStoreSearch(Context context,
      StoreManager storeManager, UserManager userManager, EnvironmentManager environmentManager,
      InStoreTracker inStoreTracker, BaseNavigator navigator) {
    // The module method is provideStoreDetailHandler, while this wrapper is named
    // provideStoreSearch. A null result from the module throws here instead of reaching the
    // caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreSearchModule.INSTANCE.provideStoreDetailHandler(context, storeManager, userManager, environmentManager, inStoreTracker, navigator));
  }
}
