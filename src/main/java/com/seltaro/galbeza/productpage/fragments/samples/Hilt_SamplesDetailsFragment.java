/*
 * Adds dependency injection to the samples details Compose fragment. It wraps the host context on
 * attach and injects SamplesDetailsFragment once through the component of a lazily built
 * FragmentComponentManager. The same wrapper is returned by getContext and attached to the layout
 * inflater. The default ViewModel factory is wrapped so ViewModels can draw on that component.
 * Both onAttach overloads share the wrapper and the injected flag, so calling either one or both
 * gives one injection.
 */
package com.seltaro.galbeza.productpage.fragments.samples;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SamplesDetailsFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the base context is null, the wrapper is still returned only if contextReady was
        // set true at creation; otherwise the result is null.
        if ((super.getContext() != null || this.contextReady)) {
            this.initContextWrapper();
            return this.componentContext;
        }

        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the null check, so the wrapper is created once and survives detach. contextReady
     * is fixed by the library flag read here.
     */
    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field plus the re-check inside the lock ensure that createComponentManager
        // runs at most once, even with racing callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment resolve the
        // fragment-scoped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        // The guard flips before injection, so later attach callbacks skip it. A failed injection
        // is not retried, because the flag is already true.
        if (!this.injected) {
            this.injected = true;
            ((SamplesDetailsFragmentInjector)this.generatedComponent()).inject((SamplesDetailsFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentContext;
        // Rejects a second attach to a different activity, since componentContext still wraps the
        // first one.
        Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }
}
