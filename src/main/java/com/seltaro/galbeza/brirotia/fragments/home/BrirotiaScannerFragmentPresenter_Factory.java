package com.seltaro.galbeza.brirotia.fragments.home;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaScannerFragmentPresenter_Factory implements Factory<BrirotiaScannerFragmentPresenter> {

    public static BrirotiaScannerFragmentPresenter createPresenter(BrirotiaScannerView view,
                                                                    Context context, EnvironmentManager environmentManager, BrirotiaManager brirotiaManager, InStoreTracker inStoreTracker, StoreManager storeManager
    ) {
        // Passes the view and all five dependencies to
        // BrirotiaScannerModule.INSTANCE.providePresenter in the same order. A change to that
        // signature must be mirrored here.
        return Preconditions.checkNotNullFromProvides(BrirotiaScannerModule.INSTANCE.providePresenter(view, context, environmentManager, brirotiaManager, inStoreTracker, storeManager));
    }
}
