/*
 * Gives SignInActivity its injection setup. The constructor registers a context-available listener
 * that calls inject. inject builds an ActivityComponentManager on first use and passes the
 * activity to SignInActivityInjector once. The default view-model factory is also routed through
 * DefaultViewModelFactories.
 */
package com.seltaro.galbeza.user.activities.signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injectors.SignInActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignInActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T, B>
        implements GeneratedComponentManager
{

    /**
     * Volatile so the manager assigned under componentLock is visible in full to unlocked readers.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs, so later inject calls return without injecting again.
     */
    public boolean injected = false;

    public Hilt_SignInActivity() {
        super();
        // The listener is registered during construction, so it is in place before the activity
        // reports its context as available.
        registerInjectOnCreate();
    }

    /**
     * Registers a listener that injects the activity as soon as its context is available.
     */
    private void registerInjectOnCreate() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    // The injected flag keeps this to one injection even if the listener fires
                    // more than once.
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
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the component manager to be used by this activity, creating it once.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test under componentLock prevents two managers
        // when threads race past the first test.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity, only the first time it is called.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            SignInActivityInjector injector = (SignInActivityInjector) generatedComponent();
            // The cast assumes the concrete activity is a SignInActivity and that the component
            // implements SignInActivityInjector.
            injector.injectActivity((SignInActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
