package app.inject;

import app.search.api.CategoryApi;
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NomenclatureStoreManagerFactory implements Factory<NodeRepository> {
    /**
     * Go by the types here: brirotiaApi is a CategoryApi and preferencesManager is a
     * StoreManager, and they are forwarded in that order.
     */
    public static NodeRepository create(NomenclatureModule nomenclatureModule, CategoryApi brirotiaApi, StoreManager preferencesManager, ConfigManager configManager) {
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureRemoteRepository(brirotiaApi, preferencesManager, configManager));
    }
}
