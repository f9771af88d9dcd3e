/*
 * Connects a Compose fragment to Hilt. On attach it wraps the host context once, builds a single
 * FragmentComponentManager on first use and injects the fragment once through
 * LoyaltyProgramsFragmentComponent. getContext, the layout inflater and the default view-model
 * factory all return Hilt-aware versions of what the base Fragment supplies. Each attach path
 * wraps the context first and injects second.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoyaltyProgramsFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
    /**
     * Read from the base context only when the wrapper is first made. Until then it is false, so
     * getContext returns null before attach.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureContext() {
        if (hiltContext == null) {
            // Runs once per instance and needs super.getContext() to be non-null. That is why both
            // onAttach overloads call it only after their super call.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Before attaching, no context is handed out unless the fix is switched off.
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after onDetach the base context is null and the flag is false, so null is
        // returned even though hiltContext is still held.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContext();
            return hiltContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The second null test inside the lock stops two threads from each
        // creating a manager, so createComponentManager runs at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // When the host is an activity, the base call also invokes onAttach(Activity) below.
        // Wrapping and injection may already be done by then, and both steps do nothing the second
        // time.
        super.onAttach(context);
        ensureContext();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach never injects again. If
            // inject throws, the flag stays true and no retry happens.
            injected = true;
            ((LoyaltyProgramsFragmentComponent) generatedComponent()).inject((LoyaltyProgramsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // Reads the wrapper from any earlier attach before ensureContext runs. Attaching this
        // instance to a different activity then throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNecessary();
    }
}
