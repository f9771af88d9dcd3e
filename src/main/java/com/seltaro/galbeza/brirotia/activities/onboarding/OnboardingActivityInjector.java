/*
 * Contract that the component is cast to in order to inject the onboarding activity.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding;

public interface OnboardingActivityInjector {
    void inject(BrirotiaOnboardingActivity activity);
}
