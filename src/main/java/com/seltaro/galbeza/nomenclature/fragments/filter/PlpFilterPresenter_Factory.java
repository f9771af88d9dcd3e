package com.seltaro.galbeza.nomenclature.fragments.filter;

import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpFilterPresenter_Factory implements Factory<PlpFilterPresenter> {

    public static PlpFilterPresenter newInstance(
            PlpFilterView view,
            NodeRepository nodeRepository,
            StoreManager storeManager) {
        // Delegates to PlpFilterFactory.INSTANCE. The view, node repository and store manager are
        // passed through unchanged and in this order.
        return Preconditions.checkNotNullFromProvides(
                PlpFilterFactory.INSTANCE.createPresenter(view, nodeRepository, storeManager));
    }
}
