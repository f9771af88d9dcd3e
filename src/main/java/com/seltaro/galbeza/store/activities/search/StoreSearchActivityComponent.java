package com.seltaro.galbeza.store.activities.search;

/**
 * Component for {@link StoreSearchActivity}.
 */
public interface StoreSearchActivityComponent {
    /**
     * Hilt_StoreSearchActivity.inject() calls this, behind its injected flag.
     */
    void inject(StoreSearchActivity activity);
}
