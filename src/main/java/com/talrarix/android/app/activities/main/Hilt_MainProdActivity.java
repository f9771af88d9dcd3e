/*
 * Base for the main activity that creates its Dagger activity component on first use and injects
 * the MainProdActivity subclass. The constructor registers a context-available listener, so
 * injection happens as soon as a context is attached. The default ViewModel factory is routed
 * through Hilt's activity factory, which wraps the superclass factory.
 */
package com.talrarix.android.app.activities.main;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MainProdActivity<T extends MainActivityPresenter<?>> extends MainActivity<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    public Hilt_MainProdActivity() {
        // Registered in the constructor so the listener exists before the activity receives its
        // context.
        registerInjectionListener();
    }
    public final void registerInjectionListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainProdActivity.this.inject();
            }
        });
    }

    /**
     * The first check avoids locking once the manager exists, and the second check under the lock
     * keeps two racing threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        // The flag makes inject run once, even if the listener fires more than once.
        if (!injected) {
            injected = true;
            ((MainProdActivityInjector) generatedComponent()).inject((MainProdActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                /* context = */ this,
                /* delegate = */ super.getDefaultViewModelProviderFactory());
    }
}
