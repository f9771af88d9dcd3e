package com.seltaro.galbeza.nomenclature.fragments.family;

import com.seltaro.galbeza.nomenclature.commons.managers.Expirable;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;

public final class FamilyFragmentPresenterFactory implements dagger.internal.Factory<FamilyFragmentPresenter> {
    /**
     * The arguments go unchanged and in this order to FamilyModule.providePresenter. The Expirable
     * is passed as the interface, not as a concrete manager.
     */
    public static FamilyFragmentPresenter provide(FamilyView familyView, NomenclatureManager nomenclatureManager, NodeRepository nodeRepository, StoreManager storeManager, Expirable expirable) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FamilyModule.INSTANCE.providePresenter(familyView, nomenclatureManager, nodeRepository, storeManager, expirable));
    }
}
