/*
 * Builds the StoreDetailSearchHandler that StoreFragmentPresenter receives. get() resolves a
 * Context, the store, user and environment managers, the in-store tracker and the StoreView, then
 * calls StoreFragmentModule.provideFragmentSearch. Unlike the activity-side detail handler built
 * in StoreSearchFactory, this one takes a StoreView instead of a navigator.
 */
package com.seltaro.galbeza.store.fragment;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

public final class StoreFragmentSearchFactory implements dagger.internal.Factory<StoreDetailSearchHandler> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
  private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
  /**
   * The handler gets the StoreView directly, so the view is passed both to this handler and to the
   * presenter through separate providers.
   */
  private final javax.inject.Provider<StoreView> storeViewProvider;

  public StoreFragmentSearchFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<StoreView> storeViewProvider) {
    this.contextProvider = contextProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.inStoreTrackerProvider = inStoreTrackerProvider;
    this.storeViewProvider = storeViewProvider;
  }

  @Override
  public StoreDetailSearchHandler get() {
    // All six providers are read in the module's parameter order on each call, and nothing is kept
    // between calls.
    return provideFragmentSearch(contextProvider.get(), storeManagerProvider.get(), userManagerProvider.get(), environmentManagerProvider.get(), inStoreTrackerProvider.get(), storeViewProvider.get());
  }

  public static StoreFragmentSearchFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<StoreView> storeViewProvider) {
    return new StoreFragmentSearchFactory(contextProvider, storeManagerProvider, userManagerProvider, environmentManagerProvider, inStoreTrackerProvider, storeViewProvider);
  }

  public static StoreDetailSearchHandler provideFragmentSearch(Context context,
      StoreManager storeManager, UserManager userManager, EnvironmentManager environmentManager,
      InStoreTracker inStoreTracker, StoreView storeView) {
    // The module method is provideFragmentSearch, the same name as this wrapper.
    // checkNotNullFromProvides throws if it returns null, so callers never get a null handler.
    return dagger.internal.Preconditions.checkNotNullFromProvides(StoreFragmentModule.INSTANCE.provideFragmentSearch(context, storeManager, userManager, environmentManager, inStoreTracker, storeView));
  }
}
