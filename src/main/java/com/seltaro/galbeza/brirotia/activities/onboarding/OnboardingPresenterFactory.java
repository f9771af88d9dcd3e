/*
 * Builds BrirotiaOnboardingPresenter by fetching a BrirotiaOnboardingView and a BrirotiaManager
 * from their providers and passing both to BrirotiaOnboardingModule.INSTANCE.providePresenter.
 * get() reads both providers again on every call, so whether callers share a view or manager
 * depends on how those providers are scoped. The static create and providePresenter let callers
 * build the factory, or the presenter itself, without an instance.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingPresenterFactory implements Factory<BrirotiaOnboardingPresenter> {
    private final javax.inject.Provider<BrirotiaOnboardingView> viewProvider;
    private final javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider;

    public OnboardingPresenterFactory(javax.inject.Provider<BrirotiaOnboardingView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      this.viewProvider = viewProvider;
      this.brirotiaManagerProvider = brirotiaManagerProvider;
    }

    @Override
    public BrirotiaOnboardingPresenter get() {
      return providePresenter(viewProvider.get(), brirotiaManagerProvider.get());
    }

    public static OnboardingPresenterFactory create(javax.inject.Provider<BrirotiaOnboardingView> viewProvider, javax.inject.Provider<BrirotiaManager> brirotiaManagerProvider) {
      return new OnboardingPresenterFactory(viewProvider, brirotiaManagerProvider);
    }

    public static BrirotiaOnboardingPresenter providePresenter(BrirotiaOnboardingView view, BrirotiaManager brirotiaManager) {
        // Throws NullPointerException if the module returns a null presenter.
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.providePresenter(view, brirotiaManager));
    }
}
