/*
 * Adds Hilt injection on top of BaseFragment for PlpFilterFragment. When the fragment attaches, it
 * wraps the host context once, creates one FragmentComponentManager on first use, and injects
 * itself once through that manager's component cast to PlpFilterFragmentInjector. getContext, the
 * layout inflater and the default ViewModel factory all return versions tied to this fragment, so
 * views and ViewModels built later can reach the same component. The null check on contextWrapper
 * and the injected flag make repeated attach calls harmless; only a reattach to a different
 * activity is rejected.
 */
package com.seltaro.galbeza.nomenclature.fragments.filter;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt-generated Fragment wrapper for {@link PlpFilterFragment}.
 */
public abstract class Hilt_PlpFilterFragment<T extends BasePresenter<?>, B extends ViewProvider>
        extends BaseFragment<T, B> implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked locking in componentManager() lets other threads see a
     * fully built manager, not a half-constructed one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set to true before the injector runs, so a second onAttach on the same instance never
     * injects again.
     */
    public boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and disableGetContextFix is still false, so
        // callers get null rather than a wrapper built around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Callable from both onAttach overloads; the cast to PlpFilterFragment fails at runtime unless
     * the concrete instance is a PlpFilterFragment, and the component must implement
     * PlpFilterFragmentInjector.
     */
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((PlpFilterFragmentInjector) generatedComponent()).injectPlpFilterFragment(
                    (PlpFilterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach has no wrapper yet and passes; a later attach passes only when the
        // wrapper resolves to the same activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNecessary();
    }
}
