package di;

import com.seltaro.galbeza.store.activities.store.StoreActivity;

/**
 * Component for {@link StoreActivity}.
 */
public interface StoreActivityComponent {
    /**
     * Hilt_StoreActivity.inject() calls this, behind its injected flag.
     */
    void inject(StoreActivity activity);
}
