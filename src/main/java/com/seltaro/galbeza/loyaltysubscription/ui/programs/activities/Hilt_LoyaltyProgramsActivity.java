/*
 * Gives a BaseActivity Hilt injection. The constructor registers a context-available listener, and
 * when the listener fires the activity is injected once through LoyaltyProgramsActivityComponent.
 * The component comes from an ActivityComponentManager created lazily under a lock, and the
 * default view-model factory is wrapped so view models can be built through Hilt.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import injection.LoyaltyProgramsActivityComponent;
import app.view.ViewProvider;

public abstract class Hilt_LoyaltyProgramsActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T, B> implements GeneratedComponentManager {
    /**
     * Guards inject so that only the first call reaches the component.
     */
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base activity's factory is handed to Hilt's wrapper rather than replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A second null check under the lock keeps concurrent first calls from building
                // two managers. The volatile field publishes the finished manager to other
                // threads.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag flips before the component call, so any later context callback or direct
            // call does nothing.
            injected = true;
            ((LoyaltyProgramsActivityComponent) generatedComponent()).inject((LoyaltyProgramsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injection runs as soon as the activity has a context.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_LoyaltyProgramsActivity.this.inject();
            }
        });
    }

    public Hilt_LoyaltyProgramsActivity() {
        // Registered during construction, before the activity has a context, so injection happens
        // at the first context callback.
        registerInjectionListener();
    }
}
