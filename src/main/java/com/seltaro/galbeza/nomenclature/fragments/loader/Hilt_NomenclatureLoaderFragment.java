/*
 * Adds Hilt injection to a BaseComposeFragment, keeping its UiState and StatefulPresenter type
 * parameters, for NomenclatureLoaderFragment. Attaching wraps the host context once, creates a
 * single FragmentComponentManager on demand, and injects the fragment once through the component
 * cast to NomenclatureLoaderFragmentInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all return objects tied to this fragment, so later views and
 * ViewModels reach the same component. Both onAttach overloads run the same two steps, and each
 * step checks its own state first, so calling them twice does no extra work.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader;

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

public abstract class Hilt_NomenclatureLoaderFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in componentManager() never reads a manager that
     * another thread has only partly published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Flipped before the injector is called, which keeps injection to one run per instance even
     * when both onAttach overloads fire.
     */
    public boolean injected = false;

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Until the fragment is attached, the parent context is null and disableGetContextFix
        // still holds its default false, so this returns null instead of creating a wrapper.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once a manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((NomenclatureLoaderFragmentInjector) generatedComponent()).injectNomenclatureLoaderFragment((NomenclatureLoaderFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A first attach has no wrapper yet; any later attach must resolve to the same activity,
        // otherwise checkState fails.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNecessary();
    }
}
