package app.inject;

import app.search.SearchService;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomenclatureSyncManagerFactory implements Factory<NomenclatureManager> {
    /**
     * Only the SearchService is forwarded, so the module alone decides how the NomenclatureManager
     * is built from it.
     */
    public static NomenclatureManager create(NomenclatureModule nomenclatureModule, SearchService searchService) {
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureManager(searchService));
    }
}
