package com.talrarix.android.app.activities.main;

/**
 * Injects dependencies into MainProdActivity.
 */

public interface MainProdActivityInjector {
    /**
     * Called from Hilt_MainProdActivity.inject(), at most once per instance because of its
     * injected flag.
     */
    void inject(MainProdActivity mainProdActivity);
}
