/*
 * Wires injection into PushNotificationPermissionFragment, a BaseComposeFragment. Attaching wraps
 * the host context once in componentContext. The FragmentComponentManager is built lazily on the
 * first generatedComponent call, and inject passes the fragment to
 * PushNotificationPermissionFragmentInjector only once per instance. getContext, the cloned layout
 * inflater and the default view-model factory all route through that component.
 */
package com.seltaro.galbeza.tech.notification.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * S and P carry the UI state and presenter types through to BaseComposeFragment unchanged.
 */
public abstract class Hilt_PushNotificationPermissionFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P>
    implements GeneratedComponentManager
{
    public ContextWrapper componentContext;

    /**
     * Set from the get-context-fix flag when the wrapper is built; while false, getContext returns
     * null once the base context is gone.
     */
    public boolean contextInjected;

    /**
     * Read without the lock on the fast path, so it must be volatile for the published manager to
     * be seen complete.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before the injector runs, so a nested or repeated inject call does nothing.
     */
    public boolean injected = false;

    /**
     * Wraps the base context once so that the fragment component can be resolved from it.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, for example, the base context is null and contextInjected is still false,
        // so callers get null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the component manager to be used by this fragment, creating it once.
     */
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists, and the inner check under
        // componentLock keeps a single instance when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone uses a context wrapper tied to this fragment instead of the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment, only the first time it is called.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // The component produced by the manager must implement
            // PushNotificationPermissionFragmentInjector, or this cast throws ClassCastException.
            PushNotificationPermissionFragmentInjector injector = (PushNotificationPermissionFragmentInjector) generatedComponent();
            injector.injectFragment((PushNotificationPermissionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The wrapper stays tied to the first activity, so attaching again to another activity
        // fails this state check.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
