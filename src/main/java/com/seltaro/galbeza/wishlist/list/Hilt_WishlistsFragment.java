/*
 * Hilt base for the wishlists fragment: on attach it prepares a context wrapper tied to its
 * component manager and injects itself through WishlistsFragmentInjector. The manager is built
 * lazily with double-checked locking, the wrapper is made once by initContext, and inject acts
 * only on its first call, so both onAttach overloads can run without repeating work. getContext,
 * onGetLayoutInflater and the default ViewModel factory hand out Hilt-aware wrappers.
 */
package com.seltaro.galbeza.wishlist.list;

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

public abstract class Hilt_WishlistsFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * The ContextWrapper for this fragment.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set from the base context in initContext(); when true, getContext() returns the wrapper even without a base context.
     */
    public boolean validContext;

    /**
     * Volatile so a manager created under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped to true before injection so inject() injects no more than once.
     */
    public boolean injected = false;

    private void initContext() {
        // Only the first call with a null wrapper builds it; validContext is read from the same
        // base context at that moment and kept afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            validContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and validContext false, callers get null rather than a wrapper over
        // nothing.
        if (super.getContext() == null && !validContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock stops two threads that both saw null from creating
                // separate managers.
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
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper context linked to this fragment, so lookups from them reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Creates the manager behind {@link #componentManager()} and {@link #generatedComponent()}; override to use another one.
     *
     * @return a new {@link FragmentComponentManager}
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WishlistsFragmentInjector) generatedComponent()).injectFragment((WishlistsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Accepts the first attach, when no wrapper exists, and any reattach to the same activity;
        // a different activity throws IllegalStateException with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
