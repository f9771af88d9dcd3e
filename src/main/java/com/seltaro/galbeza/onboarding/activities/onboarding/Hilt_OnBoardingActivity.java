/*
 * Abstract base for OnBoardingActivity that connects it to Hilt. The constructor registers a
 * context listener, and that listener calls inject(). inject() runs once: it casts the activity
 * component to OnBoardingActivityComponent and passes this activity to it. The component comes
 * from an ActivityComponentManager that is built lazily under a lock, and generatedComponent()
 * reads from the same manager. ViewModel lookups go through
 * DefaultViewModelFactories.getActivityFactory, which receives the superclass default factory.
 */
package com.seltaro.galbeza.onboarding.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import activityinjection.OnBoardingActivityComponent;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardingActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider>
    extends BaseActivity<T, B>
    implements GeneratedComponentManager {
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until componentManager() first runs. It is volatile so that a thread reading it
     * non-null outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
        ) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only componentManager() calls this, inside the lock and only while the field is still null;
     * a subclass can override it to supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // Double-check locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injection runs as soon as the activity has a context.
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            });
    }

    /**
     * Set before injectActivity runs, so later calls are skipped even if that first injection
     * throws.
     */
    public boolean injected = false;
    public void inject() {
        if (!injected) {
            injected = true;
            ((OnBoardingActivityComponent) generatedComponent())
                .injectActivity((OnBoardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_OnBoardingActivity() {
        super();
        setupInjection();
    }
}
