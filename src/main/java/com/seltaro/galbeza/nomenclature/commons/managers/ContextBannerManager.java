/*
 * Decides when the context banner may show again and records each dismissal. It keeps the last
 * dismiss time in seconds and a dismiss count in shared preferences. invalidate writes both
 * values, and isStale reads them back through isDismissDelayOver together with the store state and
 * a feature flag.
 */
package com.seltaro.galbeza.nomenclature.commons.managers;

import android.content.SharedPreferences;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;

import kotlin.Unit;

public class ContextBannerManager implements Expirable {
    public ConfigManager configManager;
    public SharedPreferencesManager preferences;
    public StoreManager store;

    public ContextBannerManager(ConfigManager configManager, SharedPreferencesManager sharedPreferencesManager, StoreManager storeManager) {
        this.configManager = configManager;
        this.preferences = sharedPreferencesManager;
        this.store = storeManager;
    }

    private Unit recordDismiss(SharedPreferences.Editor editor) {
        editor.putLong("CONTEXT_BANNER_LAST_DISMISS", System.currentTimeMillis() / 1000);
        // After counts 3, 6 and so on, the next check uses the long delay. For example, a count of
        // 2 becomes 3, and the next check then waits for CONTEXT_BANNER_LONG_DELAY.
        editor.putInt("CONTEXT_BANNER_NUMBER_OF_DISMISS", this.preferences.getInt("CONTEXT_BANNER_NUMBER_OF_DISMISS", 0) + 1);
        return Unit.INSTANCE;
    }

    // Times are compared in seconds; a dismiss count that is a multiple of three uses the long delay.
    public final boolean isDismissDelayOver(long timeMillis) {
        long nowSeconds = timeMillis / 1000;
        long lastDismissSeconds = this.preferences.getLong("CONTEXT_BANNER_LAST_DISMISS", 0L);
        // For example, with a count of 1, a last dismiss of 1000000 and timeMillis of 1700000000,
        // 700000 seconds have passed, which exceeds the short default of 604800, so the result is
        // true. A count of 0 takes the long branch. Config values must parse as a long.
        return this.preferences.getInt("CONTEXT_BANNER_NUMBER_OF_DISMISS", 0) % 3 == 0 ? nowSeconds - lastDismissSeconds > Long.parseLong(this.configManager.getConfigField("CONTEXT_BANNER_LONG_DELAY", "7776000")) : nowSeconds - lastDismissSeconds > Long.parseLong(this.configManager.getConfigField("CONTEXT_BANNER_SHORT_DELAY", "604800"));
    }

    @Override // com.seltaro.galbeza.nomenclature.commons.managers.Expirable
    public void invalidate() {
        this.preferences.edit(editor -> recordDismiss(editor));
    }

    @Override // com.seltaro.galbeza.nomenclature.commons.managers.Expirable
    public boolean isStale(long timeMillis) {
        // The checks short-circuit, so config flags and preferences are read only when no store is
        // set.
        return !this.store.hasStore() && this.configManager.isEnabledFor("FEATURE_CONTEXT_BANNER", "all") && isDismissDelayOver(timeMillis);
    }
}
