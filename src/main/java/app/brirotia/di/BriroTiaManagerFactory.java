package app.brirotia.di;

import app.brirotia.api.BrirotiaApi;
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BriroTiaManagerFactory implements Factory<BrirotiaManager> {
    /**
     * All six dependencies have distinct types, so a misordered forwarding call fails to compile
     * rather than swapping them.
     */
    public static BrirotiaManager create(BrirotiaModule brirotiaModule, BrirotiaApi brirotiaApi, SharedPreferencesManager preferencesManager, StoreManager storeManager, ConfigManager configManager, UserManager userManager, AirshipManager airshipManager) {
        // Holds no state, so every create call reaches the module again.
        return Preconditions.checkNotNullFromProvides(brirotiaModule.provideBrirotiaManager(brirotiaApi, preferencesManager, storeManager, configManager, userManager, airshipManager));
    }
}
