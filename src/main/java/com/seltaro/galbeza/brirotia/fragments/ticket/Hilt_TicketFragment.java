/*
 * Adds Hilt field injection to a BaseFragment subclass. Each onAttach overload wraps the host
 * context on first use and then injects once through the fragment component, cast to
 * TicketFragmentInjector. getComponentManager builds the component manager lazily with
 * double-checked locking on componentLock. The injected flag turns repeat attaches into no-ops.
 * getContext returns the cached wrapper instead of the raw host context.
 */
package com.seltaro.galbeza.brirotia.fragments.ticket;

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

public abstract class Hilt_TicketFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while componentManager is still null; once the volatile field is set, callers
     * read it without locking.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Taken from the Hilt flag on the first wrapper creation; when false, getContext yields null
     * once the base context is gone.
     */
    public boolean parentContextAvailable;

    public Hilt_TicketFragment() {
    }

    private void initializeContextWrapper() {
        // Runs its body once per instance, so both the wrapper and the flag come from the first
        // attach.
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
        // Before any attach, super.getContext() is null and the flag holds its default false, so
        // null is returned.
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
        // The first null check avoids locking on the common path; the second, under the lock,
        // keeps a racing thread from creating a second manager.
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
     * Subclasses may override this to supply another manager; getComponentManager calls it at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Making the wrapper first means getContext already returns it while injection runs.
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from FragmentComponentManager.createContextWrapper rather
        // than the inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Because the flag flips before the injector runs, a throwing injection is not repeated by
        // a later attach.
        if (!this.injected) {
            this.injected = true;
            ((TicketFragmentInjector)this.generatedComponent()).inject((TicketFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists; otherwise the wrapper's activity must
        // be this same activity, or the check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }
}
