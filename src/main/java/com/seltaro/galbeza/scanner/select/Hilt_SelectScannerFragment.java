/*
 * Base class that wires the select-scanner fragment into Hilt injection. Both onAttach overloads
 * run ensureContext, which wraps the host context for this fragment, and then injectIfNecessary,
 * which takes the component from a lazily built FragmentComponentManager and injects the concrete
 * SelectScannerFragment once. getContext and onGetLayoutInflater hand out the wrapper rather than
 * the raw host context. ViewModel creation goes through Hilt's fragment factory.
 */
package com.seltaro.galbeza.scanner.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.view.ViewProvider;

import app.scanner.inject.SelectScannerFragmentMembersInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectScannerFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {
    // ContextWrapper for Hilt injection
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the attach context. When it
     * is true, getContext keeps returning the wrapper after the host context becomes null.
     */
    public boolean contextInjected;

    // Singleton component holder
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This flag is set before the injection call, so when both onAttach overloads run, only the
     * first one injects.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext(); // Make sure contextWrapper is initialized
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity still holds a wrapper built for the old
        // one. This check throws IllegalStateException instead of reusing that wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext(); // Ensure contextWrapper is initialized for old API
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Context helper for Hilt's injection
    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the flag is false. In every other
        // case it returns the wrapper, which ensureContext builds once and then reuses.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Create or return the component manager
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile read skips the lock once the field is set. The
        // second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Inject dependencies
    public void injectIfNecessary() {
        // The casts throw ClassCastException if the component is not a
        // SelectScannerFragmentMembersInjector or this object is not a SelectScannerFragment.
        if (!injected) {
            injected = true;
            ((SelectScannerFragmentMembersInjector) generatedComponent())
                    .injectMembers((SelectScannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Hilt ViewModel support
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps super's factory and uses it as the delegate for ViewModels that
        // Hilt does not handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
