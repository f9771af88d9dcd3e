/*
 * Provides BrirotiaScannerFragmentPresenter to Dagger by drawing the view, a Context and four
 * collaborators from their providers and handing them to
 * BrirotiaScannerModule.INSTANCE.providePresenter. get() reads every provider on each call, so
 * sharing between presenters depends only on how those providers are scoped. The static
 * createPresenter serves callers that already hold the instances, and both paths pass the result
 * through checkNotNullFromProvides. create() just forwards to the constructor.
 */
package com.seltaro.galbeza.brirotia.fragments.home;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaScannerFragmentPresenter_Factory implements Factory<BrirotiaScannerFragmentPresenter> {
    private final javax.inject.Provider<BrirotiaScannerView> viewProvider;
    /**
     * Supplies the Context passed second, right after the view.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;
    /**
     * Supplies the InStoreTracker passed as the fifth argument, just before the StoreManager.
     */
    private final javax.inject.Provider<InStoreTracker> inStoreTrackerProvider;
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    public BrirotiaScannerFragmentPresenter_Factory(javax.inject.Provider<BrirotiaScannerView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      this.viewProvider = viewProvider;
      this.contextProvider = contextProvider;
      this.environmentManagerProvider = environmentManagerProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
      this.inStoreTrackerProvider = inStoreTrackerProvider;
      this.storeManagerProvider = storeManagerProvider;
    }

    @Override
    public BrirotiaScannerFragmentPresenter get() {
      // Every provider is read once per call, in parameter order; if one throws, the later ones
      // are never read and no presenter is built.
      return createPresenter(viewProvider.get(), contextProvider.get(), environmentManagerProvider.get(), brirotiaManagerProvider.get(), inStoreTrackerProvider.get(), storeManagerProvider.get());
    }

    public static BrirotiaScannerFragmentPresenter_Factory create(javax.inject.Provider<BrirotiaScannerView> viewProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider, javax.inject.Provider<InStoreTracker> inStoreTrackerProvider, javax.inject.Provider<StoreManager> storeManagerProvider) {
      return new BrirotiaScannerFragmentPresenter_Factory(viewProvider, contextProvider, environmentManagerProvider, brirotiaManagerProvider, inStoreTrackerProvider, storeManagerProvider);
    }


    /**
     * The six parameters all have distinct types, so a mismatched order fails to compile; a null
     * presenter from the module raises NullPointerException instead of being returned.
     */
    public static BrirotiaScannerFragmentPresenter createPresenter(BrirotiaScannerView view,
                                                                    Context context, EnvironmentManager environmentManager, BrirotiaManager brirotiaManager, InStoreTracker inStoreTracker, StoreManager storeManager
    ) {
        // Passes the view and all five dependencies to
        // BrirotiaScannerModule.INSTANCE.providePresenter in the same order. A change to that
        // signature must be mirrored here.
        return Preconditions.checkNotNullFromProvides(BrirotiaScannerModule.INSTANCE.providePresenter(view, context, environmentManager, brirotiaManager, inStoreTracker, storeManager));
    }
}
