package di;

import com.seltaro.galbeza.brirotia.activities.main.BrirotiaActivity;

/**
 * Cast target in Hilt_BrirotiaActivity.inject. The component must implement it.
 */
public interface BrirotiaActivityInjector {
    void injectActivity(BrirotiaActivity activity);
}
