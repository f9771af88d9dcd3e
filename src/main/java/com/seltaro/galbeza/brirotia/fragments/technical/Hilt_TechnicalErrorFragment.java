/*
 * Gives a BaseFragment subclass Hilt field injection. On attach it wraps the host context once,
 * then asks the fragment component for a TechnicalErrorView and injects the fragment through it.
 * The component manager is built lazily under componentLock. The injected flag makes every later
 * attach skip injection. getContext and the layout inflater both hand out wrapped contexts instead
 * of the host's own.
 */
package com.seltaro.galbeza.brirotia.fragments.technical;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import brirotia.TechnicalErrorView;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.view.ViewProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TechnicalErrorFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the first creation of componentManager; because that field is volatile, the unlocked
     * null check sees either null or a fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the Hilt flag when the wrapper is first made; while false, getContext returns null
     * whenever the base context is gone.
     */
    public boolean parentContextAvailable;

    public Hilt_TechnicalErrorFragment() {
    }

    private void initializeContextWrapper() {
        // Only the first call with a null wrapper does any work, so the wrapper and the flag keep
        // the values from the first attach for the life of this instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the base context is null and the flag is still false, so this
        // returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook, reached only from getComponentManager, and at most once per instance while
     * the lock is held.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, so any getContext call made during injection already
        // returns the wrapped context.
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from
        // FragmentComponentManager.createContextWrapper, not the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag is set before the component call, so if inject throws, a later attach will not try
     * again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TechnicalErrorView)this.generatedComponent()).inject((TechnicalErrorFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach the wrapper is still null and the check passes; on a repeat attach it
        // fails with this message unless the wrapper's activity is the same activity object.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }
}
