/*
 * Gives a BaseActivity subclass Hilt field injection. The constructor registers a
 * context-available listener, and when the activity receives its context that listener casts the
 * activity component to ScannerActivityInjector and injects the activity. The component manager is
 * created on demand under componentLock. The injected flag keeps injection to one run.
 */
package com.seltaro.galbeza.scanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScannerActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider> extends BaseActivity<T, B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ScannerActivity() {
        // Registering in the constructor puts the listener in place before the activity can
        // receive its context, so injection is tied to that moment.
        this.registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ScannerActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass, so view models not handled by Hilt still
        // come from that factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: the lock is taken only while the manager
        // is still null.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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
        // Sets the flag before the component call, so any later call to inject does nothing.
        if (!this.injected) {
            this.injected = true;
            ((ScannerActivityInjector)this.generatedComponent()).inject((ScannerActivity) UnsafeCasts.unsafeCast(this));
        }

    }
}
