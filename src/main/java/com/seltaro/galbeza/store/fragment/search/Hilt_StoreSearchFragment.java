/*
 * Lets a store-search fragment take part in Hilt injection. A component manager is built lazily,
 * once per instance, and the host context is wrapped so that context lookups and inflated views
 * reach the fragment's component. On attach, the wrapped context is set up first and then `inject`
 * runs. `inject` casts the generated component to `StoreSearchFragmentInjector` and hands it this
 * instance, guarded by a flag so that members are filled at most once.
 */
package com.seltaro.galbeza.store.fragment.search;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreSearchFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context. It stays null until the first attach or `getContext` call
     * builds it, and is reused after that.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the base context when the wrapper is built. When true, `getContext` keeps
     * returning the wrapper even after the fragment's own context has gone null.
     */
    public boolean disableGetContext;

    public final Object componentLock = new Object();

    /**
     * Marked volatile so the unsynchronized first read in `componentManager` sees a fully built
     * manager once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Injects this fragment's members the first time it is attached.
     */
    public void inject() {
        // The flag is set before the injector runs, so calls from both `onAttach` overloads, or
        // from repeated attaches, fill members only once per instance.
        if (!injected) {
            injected = true;
            ((StoreSearchFragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.<StoreSearchFragment>unsafeCast(this));
        }
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context
        // changed; the `Activity` overload of `onAttach` checks for that case.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public Context getContext() {
        // A detached fragment returns null, as a plain `Fragment` would, unless the flag was
        // disabled. Otherwise the wrapper is returned, and built if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply this fragment's view models, falling back
        // to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // On the first attach the wrapper is null and the check passes. Later, it throws if the
        // wrapper was built for a different activity than the one now attaching.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a wrapper that leads to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lock: the fast path reads without locking, and the second check under the
        // lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;
}
