/*
 * Hilt base for the wishlists activity: the constructor registers a listener that injects the
 * activity once a context is available, and the component manager behind that injection is created
 * lazily on first request. inject does its work only while the injected flag is false, so later
 * context notifications do nothing. The default ViewModel factory is Hilt's activity factory
 * wrapped around the inherited one.
 */
package com.seltaro.galbeza.wishlist.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WishlistsActivity<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeActivity<S, P> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager across threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WishlistsActivity() {
        super();
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        registerInjector();
    }

    // Injects once a context is available to the activity.
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Rechecked under the lock so concurrent first calls create only one manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the manager behind {@link #componentManager()} and {@link #generatedComponent()}; override to use another one.
     *
     * @return a new {@link ActivityComponentManager}
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a reentrant inject() during injection returns
            // without injecting again.
            injected = true;
            ((WishlistsActivityInjector) generatedComponent()).injectActivity((WishlistsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
