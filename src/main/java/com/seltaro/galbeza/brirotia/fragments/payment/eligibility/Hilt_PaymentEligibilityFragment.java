/*
 * Fragment base that supplies Hilt injection for PaymentEligibilityFragment on top of
 * BaseFragment. It creates a FragmentComponentManager on first use and wraps the host context and
 * layout inflater in fragment-bound wrappers. It injects the fragment's members a single time.
 * Each onAttach overload calls initializeContext, then injectIfNecessary, which takes the
 * component from generatedComponent through componentManager and casts it to
 * PaymentEligibilityFragmentInjector. contextWrapper and injected are kept between attaches, so a
 * repeat attach rebuilds nothing and injects nothing.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Generic over the presenter type T and view-provider type B passed to BaseFragment; the Hilt
 * plumbing below does not depend on either.
 */
public abstract class Hilt_PaymentEligibilityFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {
    /**
     * Value of the get-context flag captured with the first wrapper. It lets getContext keep
     * returning that wrapper once the fragment has no base context.
     */
    public boolean contextRequiresFix;

    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();

    public Hilt_PaymentEligibilityFragment() {
        injected = false;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    private void initializeContext() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null, so the flag is captured once per instance.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRequiresFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public Context getContext() {
        // Detached fragments have no context unless the checker said otherwise
        if (super.getContext() == null && !contextRequiresFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory via DefaultViewModelFactories so the returned
        // factory is the one used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The lock plus the recheck on the volatile field keeps racing first callers from
            // building two managers.
            synchronized (componentManagerLock) {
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
        initializeContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone over a fragment-bound context wrapper, so views
        // inflated through it see this fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag goes up before injection, so overlapping attach callbacks or a re-entrant
            // call inject the members only once.
            injected = true;
            ((PaymentEligibilityFragmentInjector) generatedComponent()).injectPaymentEligibilityFragment((PaymentEligibilityFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws IllegalStateException when an earlier wrapper's activity differs from this one;
        // with no earlier wrapper the check passes.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNecessary();
    }
}
