package com.seltaro.galbeza.brirotia.fragments.cart;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartPresenterFactory implements Factory<BrirotiaCartPresenter> {
    /**
     * Builds the presenter from the view and both managers; a null result throws
     * NullPointerException instead of being injected as null.
     */
    public static BrirotiaCartPresenter providePresenter(BrirotiaCartView view, BrirotiaManager brirotiaManager, StoreManager storeManager) {
        return Preconditions.checkNotNullFromProvides(BrirotiaCartModule.INSTANCE.providePresenter(view, brirotiaManager, storeManager));
    }
}
