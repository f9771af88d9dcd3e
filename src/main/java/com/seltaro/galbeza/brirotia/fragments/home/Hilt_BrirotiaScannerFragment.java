/*
 * Sits between BaseFragment and BrirotiaScannerFragment to tie Hilt injection and context wrapping
 * to the attach lifecycle. On either onAttach overload initContext wraps the host context once,
 * and injectOnce then casts the lazily built component to BrirotiaScannerFragmentInjector and
 * injects the fragment. getContext, onGetLayoutInflater and the view-model factory all return
 * objects wrapped around this fragment rather than the plain host objects.
 */
package com.seltaro.galbeza.brirotia.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BrirotiaScannerFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {

    /**
     * Written only by componentManager(); volatile so the first unlocked read sees a fully
     * published reference from another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Null until initContext first runs, then kept; onAttach(Activity) checks it against a new
     * activity to catch a reattach elsewhere.
     */
    public ContextWrapper baseContext;
    public boolean baseContextAttached;
    /**
     * Set before inject is called, so injection is attempted at most once even when it throws.
     */
    public boolean injected = false;

    /**
     * Works only while baseContext is null; afterwards the first wrapper and flag stay even if
     * super.getContext() changes.
     */
    private void initContext() {
        if (baseContext == null) {
            baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments get null here, unless the flag read in initContext was true, in which
        // case the saved wrapper is returned.
        if (super.getContext() == null && !baseContextAttached) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the cache is empty, and the second
        // check stops two racing threads from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater holds a wrapper around this fragment, so inflated views see the
        // fragment-bound context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            // One attach can run both onAttach overloads, so this flag limits the cast and inject
            // to a single call.
            injected = true;
            ((BrirotiaScannerFragmentInjector) generatedComponent()).inject(UnsafeCasts.<BrirotiaScannerFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // The wrapper from an earlier attach must point at this same activity; a first attach
        // (null wrapper) passes, while a reattach to another activity fails with
        // IllegalArgumentException.
        Preconditions.checkArgument(
                wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

}
