package activityinjection;

import com.seltaro.galbeza.onboarding.activities.onboarding.OnBoardingActivity;

// Injects the dependencies of the onboarding activity.
public interface OnBoardingActivityComponent {
    /**
     * Called from Hilt_OnBoardingActivity.inject, at most once per activity instance.
     */
    void injectActivity(OnBoardingActivity activity);
}
