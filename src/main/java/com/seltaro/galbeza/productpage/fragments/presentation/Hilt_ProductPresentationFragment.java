/*
 * Ties the product presentation compose fragment into Hilt injection across its attach lifecycle.
 * On attach it wraps the host context once, then injects the fragment a single time through the
 * component held by a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out wrappers bound to this fragment, so inflated views and context lookups reach the
 * fragment's component. The default ViewModel factory is routed through Hilt as well. Attach must
 * run before getContext returns anything but null.
 */
package com.seltaro.galbeza.productpage.fragments.presentation;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductPresentationFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {

    /**
     * Wrapper around the host context; null until the first setupContext call, then reused for the
     * life of this instance.
     */
    public ContextWrapper componentContext;
    public boolean contextChecked;
    /**
     * volatile so a thread that sees a non-null value also sees a fully built manager, which the
     * unlocked first check in componentManager depends on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the component fills fields at most once, even though both attach overloads
     * call it.
     */
    public boolean injected = false;

    private void setupContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper is built, so the flag reflects the first
            // context this fragment was attached to.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // While detached, returns null unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            setupContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent's factory so Hilt-bound ViewModels resolve through this fragment's
        // component and others fall back to the parent factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second null check stops two racing threads from each building one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called at most once per instance, through componentManager; a subclass may override it to
     * return a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext is set before setupContext wraps it, and the
        // wrapper exists before inject asks the component for the activity.
        super.onAttach(context);
        setupContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context tied to this fragment, so views inflated with it can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects this fragment only once through the generated component.
    public void inject() {
        if (!injected) {
            // Set before the inject call, so if inject throws, later calls do not retry it.
            injected = true;
            ((ProductPresentationFragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If an earlier attach already built a wrapper, it must belong to the same activity;
        // reattaching this instance to a different activity throws IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Both attach overloads run these two calls; the null check in setupContext and the
        // injected flag make a repeat run a no-op.
        setupContext();
        inject();
    }
}
