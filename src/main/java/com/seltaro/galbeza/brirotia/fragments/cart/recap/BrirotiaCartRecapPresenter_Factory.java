package com.seltaro.galbeza.brirotia.fragments.cart.recap;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaCartRecapPresenter_Factory implements Factory<BrirotiaCartRecapPresenter> {

    /**
     * Builds the presenter through BrirotiaCartRecapFactory.INSTANCE with the given view and
     * manager, then passes it through Preconditions.d.
     */
    public static BrirotiaCartRecapPresenter createPresenter(BrirotiaCartRecapView view, BrirotiaManager brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(BrirotiaCartRecapFactory.INSTANCE.createPresenter(view, brirotiaManager));
    }
}
