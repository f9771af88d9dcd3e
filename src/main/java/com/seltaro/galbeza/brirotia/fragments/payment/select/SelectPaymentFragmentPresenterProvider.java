/*
 * Dagger factory for SelectPaymentFragmentPresenter that gathers the view, a Context,
 * BrirotiaManager, StoreManager, UserManager, InStoreTracker and GeolocationManager from providers
 * and passes them to SelectPaymentModule.INSTANCE.providePresenter. Instances are made through the
 * constructor or the static create, while the static provide lets callers skip the providers when
 * they already hold the values.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only providers, never resolved values, so whatever scoping applies lives in the providers
 * passed in.
 */
public final class SelectPaymentFragmentPresenterProvider implements Factory<SelectPaymentFragmentPresenter>{
  private final javax.inject.Provider<SelectPaymentView> viewProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
  private final javax.inject.Provider<StoreManager> storeManagerProvider;
  private final javax.inject.Provider<UserManager> userManagerProvider;
  private final javax.inject.Provider<InStoreTracker> trackerProvider;
  private final javax.inject.Provider<GeolocationManager> geolocationManagerProvider;

  /**
   * Arguments are stored as given with no null checks; a null provider surfaces only when get
   * first dereferences it.
   */
  public SelectPaymentFragmentPresenterProvider(javax.inject.Provider<SelectPaymentView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<InStoreTracker> trackerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.brirotiaManagerProvider = brirotiaManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackerProvider = trackerProvider;
    this.geolocationManagerProvider = geolocationManagerProvider;
  }

  @Override
  public SelectPaymentFragmentPresenter get() {
    // Dependencies resolve left to right in parameter order, so viewProvider is queried first and
    // geolocationManagerProvider last; if one provider throws, the ones after it are never called
    // and no presenter is built.
    return provide(viewProvider.get(), contextProvider.get(), brirotiaManagerProvider.get(), storeManagerProvider.get(), userManagerProvider.get(), trackerProvider.get(), geolocationManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks or caching.
   */
  public static SelectPaymentFragmentPresenterProvider create(javax.inject.Provider<SelectPaymentView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<InStoreTracker> trackerProvider, javax.inject.Provider<GeolocationManager> geolocationManagerProvider) {
    return new SelectPaymentFragmentPresenterProvider(viewProvider, contextProvider, brirotiaManagerProvider, storeManagerProvider, userManagerProvider, trackerProvider, geolocationManagerProvider);
  }

  /**
   * All seven arguments go to SelectPaymentModule.INSTANCE.providePresenter in declaration order:
   * view, context, brirotiaManager, storeManager, userManager, tracker, geolocationManager. Both
   * signatures must stay in step.
   */
  public static SelectPaymentFragmentPresenter provide(SelectPaymentView view, Context context,
      BrirotiaManager brirotiaManager, StoreManager storeManager, UserManager userManager,
      InStoreTracker tracker, GeolocationManager geolocationManager) {
    // A module that returns null makes checkNotNullFromProvides throw NullPointerException rather
    // than injecting a null presenter.
    return Preconditions.checkNotNullFromProvides(SelectPaymentModule.INSTANCE.providePresenter(view,context,brirotiaManager,storeManager,userManager,tracker,geolocationManager));
  }
}
