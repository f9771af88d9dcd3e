/*
 * Supplies an AdviceAndBannerSource for Dagger. It passes a Context, an InStoreTracker, the store
 * and user managers and a CoreWidgetRefreshManager of RefreshInstance to
 * HomePageModule.provideCoreWidgetStoreRepository. Providers are captured by the constructor or
 * create() and read only in get(), which forwards one value each to the static provide().
 * provide() turns a null module result into an exception.
 */
package com.talrarix.android.app.fragments.homeV2;

import dagger.internal.Factory;

import android.content.Context;

import com.talrarix.android.app.fragments.homeV2.data.AdviceAndBannerSource;
import com.talrarix.android.app.fragments.homeV2.data.RefreshInstance;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.widget.CoreWidgetRefreshManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

public final class HomePageStoreRepositoryFactory implements Factory<AdviceAndBannerSource> {
  /**
   * Inputs are stored as providers, so lookups happen at get() time, not at construction.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  /**
   * Holds a UserManager despite the session-style name. It is passed as the fourth argument.
   */
  private final javax.inject.Provider<UserManager> userSessionProvider;
  private final javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider;

  /**
   * Assigns the five providers without invoking any of them.
   */
  public HomePageStoreRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    this.contextProvider = contextProvider;
    this.inStoreTrackerProvider = inStoreTrackerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.coreWidgetRefreshManagerProvider = coreWidgetRefreshManagerProvider;
  }

  @Override
  public AdviceAndBannerSource get() {
    // Order follows provide(): context, tracker, store manager, user manager, refresh manager.
    // Nothing is cached, so the module runs on every call.
    return provide(contextProvider.get(), inStoreTrackerProvider.get(), storeManagerProvider.get(), userSessionProvider.get(), coreWidgetRefreshManagerProvider.get());
  }

  /**
   * Static mirror of the constructor, for wiring code.
   */
  public static HomePageStoreRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userSessionProvider, javax.inject.Provider<CoreWidgetRefreshManager<RefreshInstance>> coreWidgetRefreshManagerProvider) {
    return new HomePageStoreRepositoryFactory(contextProvider, inStoreTrackerProvider, storeManagerProvider, userSessionProvider, coreWidgetRefreshManagerProvider);
  }

  /**
   * Static, so that callers holding all five values can skip the factory.
   */
  public static AdviceAndBannerSource provide(Context context,
      InStoreTracker inStoreTracker, StoreManager storeManager, UserManager userSession,
      CoreWidgetRefreshManager<RefreshInstance> coreWidgetRefreshManager) {
    // A null from the module produces NullPointerException, so no null source escapes.
    return Preconditions.checkNotNullFromProvides(HomePageModule.INSTANCE.provideCoreWidgetStoreRepository(context, inStoreTracker, storeManager, userSession, coreWidgetRefreshManager));
  }
}
