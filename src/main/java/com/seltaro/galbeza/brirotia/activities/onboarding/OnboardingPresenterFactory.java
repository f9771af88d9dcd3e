package com.seltaro.galbeza.brirotia.activities.onboarding;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingPresenterFactory implements Factory<BrirotiaOnboardingPresenter> {
    /**
     * Builds the presenter through the module's shared instance and throws NullPointerException if
     * that returns null.
     */
    public static BrirotiaOnboardingPresenter providePresenter(BrirotiaOnboardingView view, BrirotiaManager brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.instance.providePresenter(view, brirotiaManager));
    }
}
