/*
 * Connects a DeleteAccountFragment to Hilt: when attached it wraps the host context, creates one
 * FragmentComponentManager on demand and injects the fragment a single time via the component cast
 * to DeleteAccountFragmentInjector. Context and inflater lookups return wrappers tied to this
 * fragment, and view models are created through Hilt's default factories.
 */
package com.talrarix.android.app.main.deleteaccount;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DeleteAccountFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
    /**
     * Created from the first attached context and reused afterwards; this class never resets it.
     */
    public ContextWrapper contextWrapper;

    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextInitialized is false; with
        // the get-context fix disabled the flag is true, so the wrapper keeps being returned after
        // detach.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile field plus the lock ensure only one manager is created even if several threads
     * call this at once.
     */
    public final FragmentComponentManager componentManager() {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Ordering matters: the superclass attach provides super.getContext(), initContext wraps
        // it, and only then does injection run.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around this fragment so inflated views can resolve
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marked injected before the inject call so a repeat call from the second onAttach
            // overload is a no-op.
            injected = true;
            ((DeleteAccountFragmentInjector) generatedComponent()).inject((DeleteAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when an existing wrapper points at another activity, since the wrapper and
        // injected members were set up for the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
