/*
 * Lets BrirotiaOnboardingActivity receive its dependencies through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener. When that
 * listener fires, inject() fetches the component through generatedComponent() and
 * getComponentManager(), casts it to OnboardingActivityInjector and passes the activity in. The
 * same component also backs view model creation through getDefaultViewModelProviderFactory.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrirotiaOnboardingActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider> extends BaseActivity<T, B> implements GeneratedComponentManager {
    /**
     * Built on first use by getComponentManager. It is volatile so that the unlocked null check
     * there sees a fully built manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injector call, so a repeated context callback or a direct call to inject()
     * does not inject a second time.
     */
    public boolean injected;

    public Hilt_BrirotiaOnboardingActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available, which is the point where injection runs.
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BrirotiaOnboardingActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardingActivityInjector) this.generatedComponent()).inject((BrirotiaOnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
