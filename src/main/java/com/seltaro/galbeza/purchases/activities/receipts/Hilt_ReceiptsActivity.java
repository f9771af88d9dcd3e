/*
 * Adds Hilt member injection to the receipts activity on top of BaseActivity. The constructor
 * registers a listener that calls inject() once the activity's context becomes available. inject()
 * asks the lazily created ActivityComponentManager for its component, casts it to
 * ReceiptsActivityInjector, and fills the ReceiptsActivity fields. The manager is built at most
 * once, guarded by a lock.
 */
package com.seltaro.galbeza.purchases.activities.receipts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.inject.receipts.ReceiptsActivityInjector;

public abstract class Hilt_ReceiptsActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T, B> implements
        GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public Hilt_ReceiptsActivity() {
        super();
        // Registering in the constructor puts the listener in place before onCreate, where
        // ComponentActivity dispatches context availability. Fields are therefore injected by the
        // time super.onCreate returns.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object componentManagerLock = new Object();

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Double-checked locking: the volatile field lets callers skip the lock once
                    // the manager exists.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard keeps repeated context-available callbacks from injecting twice.
        if (!injected) {
            injected = true;
            ((ReceiptsActivityInjector) generatedComponent()).injectReceiptsActivity((ReceiptsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
