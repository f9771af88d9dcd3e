package app.inject;

import com.seltaro.galbeza.nomenclature.commons.managers.Expirable;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so every create call goes back to the module for its result.
 */
public final class NomenclatureManagerFactory implements Factory<Expirable> {
    public static Expirable create(NomenclatureModule nomenclatureModule, ConfigManager configManager, SharedPreferencesManager preferencesManager, StoreManager storeManager) {
        // Arguments pass straight through in declared order, and the result is typed as Expirable.
        return Preconditions.checkNotNullFromProvides(nomenclatureModule.provideNomenclatureRepository(configManager, preferencesManager, storeManager));
    }
}
