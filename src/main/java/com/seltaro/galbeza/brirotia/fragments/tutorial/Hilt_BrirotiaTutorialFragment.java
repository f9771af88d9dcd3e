/*
 * Adds Hilt field injection to a BaseFragment subclass. Either onAttach overload first wraps the
 * host context, then casts the fragment component to RapidscanTutorialInjector and injects the
 * fragment as a BrirotiaTutorialFragment. The component manager is created on demand under
 * componentLock, and the injected flag limits injection to a single run. Views inflated here and
 * callers of getContext see the wrapped context, not the host's.
 */
package com.seltaro.galbeza.brirotia.fragments.tutorial;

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

import tutorial.RapidscanTutorialInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrirotiaTutorialFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Serialises the one-time creation of componentManager; after that, the volatile read alone is
     * enough.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Captured from the Hilt flag when the wrapper is first built; if false, getContext returns
     * null after the base context is cleared.
     */
    public boolean parentContextAvailable;

    public Hilt_BrirotiaTutorialFragment() {
    }

    private void initializeContextWrapper() {
        // Does nothing once a wrapper exists, so a repeat attach keeps the first wrapper and flag.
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
        // Before the first attach the base context is null and the flag is false, so null is
        // returned rather than a wrapper around null.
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
        // Double-checked locking: no lock once the manager is set, and the inner check keeps two
        // threads from each building one.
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
     * Overridable; called only from getComponentManager, at most once per instance, while holding
     * the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper before inject means getContext already returns it during injection.
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views use the context from FragmentComponentManager.createContextWrapper, not
        // the inflater's original.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set ahead of the injector call, so a failed injection is not retried on the
        // next attach.
        if (!this.injected) {
            this.injected = true;
            ((RapidscanTutorialInjector)this.generatedComponent()).inject((BrirotiaTutorialFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when there is no wrapper yet; otherwise this activity must be
        // the one the existing wrapper resolves to, or the check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }
}
