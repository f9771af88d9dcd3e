/*
 * Gives a BaseActivity subclass its dependencies. The constructor registers a context-available
 * listener, and that listener calls inject. inject gets the component from a lazily built
 * ActivityComponentManager, casts it to ForceUpdateActivityComponent and injects the concrete
 * ForceUpdateActivity. ViewModel creation goes through an activity factory that wraps the
 * inherited one.
 */
package com.seltaro.galbeza.tech.forceupdate.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;
import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import injection.ForceUpdateActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ForceUpdateActivity. inject casts this to ForceUpdateActivity, so only that class may
 * extend it.
 */
public abstract class Hilt_ForceUpdateActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T, B> implements GeneratedComponentManager {

    /**
     * Built on first use by componentManager; volatile so threads taking the unlocked fast path
     * see a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so repeated inject calls do nothing and a call that throws is
     * not retried.
     */
    public boolean injected = false;

    public Hilt_ForceUpdateActivity() {
        // Registering here defers injection until the activity's context becomes available rather
        // than running it during construction.
        _initHiltInternal();
    }

    // Injects the activity as soon as its context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ForceUpdateActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from BaseActivity becomes the delegate inside the activity factory from
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, guarded by a lock.
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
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
            ((ForceUpdateActivityComponent) generatedComponent()).injectForceUpdateActivity((ForceUpdateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
