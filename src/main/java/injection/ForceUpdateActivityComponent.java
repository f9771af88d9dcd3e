package injection;

import com.seltaro.galbeza.tech.forceupdate.ui.ForceUpdateActivity;

// Injects the dependencies of the force-update screen.
public interface ForceUpdateActivityComponent {
    /**
     * Called from Hilt_ForceUpdateActivity.inject2, at most once per activity instance.
     */
    void injectForceUpdateActivity(ForceUpdateActivity activity);
}
