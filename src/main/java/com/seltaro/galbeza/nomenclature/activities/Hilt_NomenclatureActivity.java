/*
 * Adds Hilt dependency injection to an MVP activity. A lazily built ActivityComponentManager
 * supplies the component that injects the NomenclatureActivity subclass, and ViewModel creation
 * goes through Hilt's activity factory. Injection is not started by a lifecycle override but by a
 * context listener that the constructor registers.
 */
package com.seltaro.galbeza.nomenclature.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.NomenclatureActivityInjector;

public abstract class Hilt_NomenclatureActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider> extends BaseActivity<T, B> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_NomenclatureActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener has to be registered before the activity's context becomes available, which
        // is why the constructor adds it. Injection then runs when that context arrives.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_NomenclatureActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field builds the manager only once, even when
        // first calls happen at the same time.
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
            // The flag is set before injecting, so repeated or re-entrant calls are skipped. The
            // cast assumes this object is a NomenclatureActivity.
            this.injected = true;
            ((NomenclatureActivityInjector) generatedComponent()).inject((NomenclatureActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
