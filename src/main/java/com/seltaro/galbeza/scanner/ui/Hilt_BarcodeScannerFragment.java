/*
 * Base class that connects the Compose barcode-scanner fragment to Hilt. Attaching builds a
 * fragment-bound context wrapper through ensureContext, then calls injectIfNecessary. That method
 * lazily obtains a FragmentComponentManager, casts its component to BarcodeScannerComponent and
 * calls injectFragment on this object once. getContext and onGetLayoutInflater expose the wrapper,
 * and ViewModels come from Hilt's fragment factory.
 */
package com.seltaro.galbeza.scanner.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BarcodeScannerFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
    // ContextWrapper for Hilt injection
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix as disabled for the attach context. In that
     * case getContext still returns the wrapper after the host context is gone.
     */
    public boolean contextInjected;

    // Singleton component holder
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards injectIfNecessary. It is set before injecting, so a second attach callback does
     * nothing.
     */
    public boolean injected = false;

    // Context helper for Hilt's injection
    @Override
    public Context getContext() {
        // Returns null only if both the host context is null and the flag is false. Otherwise it
        // returns the single wrapper built by ensureContext.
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

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The repeated null check inside the lock keeps two threads from each building a
                // manager. The volatile field makes the finished reference visible without
                // locking.
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext(); // Make sure contextWrapper is initialized
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when an earlier wrapper points at a different activity,
        // as happens if the fragment instance outlives its activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        // The casts throw ClassCastException if the component lacks BarcodeScannerComponent or
        // this object is not a BarcodeScannerFragment.
        if (!injected) {
            injected = true;
            ((BarcodeScannerComponent) generatedComponent()).injectFragment((BarcodeScannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed as the delegate, so ViewModels outside Hilt are still
        // created the usual way.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
