package com.seltaro.galbeza.purchases.fragments.details.brirotia;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;

public final class BrirotiaHistoryFragmentPresenterFactory implements Factory<BrirotiaHistoryFragmentPresenter> {

    /**
     * Builds the presenter from the view and BrirotiaManager via
     * BrirotiaHistoryFactory.INSTANCE, then passes the result through c_2.d.
     */
    public static BrirotiaHistoryFragmentPresenter createPresenter(final BrirotiaHistoryView view,
        final BrirotiaManager brirotiaManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BrirotiaHistoryFactory.INSTANCE.createPresenter(view, brirotiaManager));
    }
}
