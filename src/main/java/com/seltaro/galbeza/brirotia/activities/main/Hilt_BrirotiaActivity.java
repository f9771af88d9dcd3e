/*
 * Gives BrirotiaActivity its dependency injection. The constructor registers a context listener
 * whose callback calls inject. inject asks the lazily built ActivityComponentManager for the
 * component, casts it to BrirotiaActivityInjector and passes this activity to it.
 * generatedComponent and inject share that one manager, which is created under
 * componentManagerLock. View-model creation goes through the same component because the default
 * factory is wrapped.
 */
package com.seltaro.galbeza.brirotia.activities.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import di.BrirotiaActivityInjector;
import app.view.ViewProvider;

/**
 * Base for BrirotiaActivity. It keeps a lazily created component manager and injects the activity
 * at most once.
 */
public abstract class Hilt_BrirotiaActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T, B>
        implements GeneratedComponentManager {
    /**
     * Volatile so that a reference written under the lock is seen by threads that read it without
     * locking in componentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BrirotiaActivity() {
        super();
        registerOnContextAvailableListener();
    }

    // Injection runs as soon as the activity has a context.
    private void registerOnContextAvailableListener() {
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
        // The superclass factory is passed in as the delegate, so view models are resolved through
        // this activity's component instead of replacing the default factory outright.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock: a thread that waited here while another thread
                // built the manager reuses that manager instead of creating a second one.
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
            // Set before injecting, so a nested call to inject during injection returns at once
            // instead of injecting twice.
            injected = true;
            ((BrirotiaActivityInjector) generatedComponent()).injectActivity((BrirotiaActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
