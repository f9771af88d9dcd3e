/*
 * Connects the Compose-based fragment base class to Hilt. A single FragmentComponentManager is
 * created lazily, and the fragment's context and layout inflater are wrapped so they carry this
 * fragment. On the first attach, the fragment's members are injected. During onAttach, the wrapped
 * context is built once, then inject() casts the component to VariantDetailsFragmentInjector and
 * fills the VariantDetailsFragment fields. componentContext and injected are set once and never
 * cleared, so any later attach reuses them.
 */
package com.seltaro.galbeza.productpage.fragments.variant;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VariantDetailsFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {

    /**
     * Written at most once under componentManagerLock; volatile, so the unlocked first read in
     * componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Despite its name, the field stores whether the getContext fix is disabled. It is set
            // only together with componentContext, so a true value means a wrapper already exists.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the flag is true, in which case the
        // wrapper from the earlier attach is returned. For example, after detach, getContext()
        // still yields the context built at attach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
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
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before injecting, so the second onAttach overload and any later
            // call skip injection, even if the first attempt threw.
            injected = true;
            ((VariantDetailsFragmentInjector) generatedComponent()).inject((VariantDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;

        // Passes on the first attach because no wrapper exists yet. Fails with the message below
        // when an already attached fragment is attached to a different activity from the one its
        // stored wrapper belongs to.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }
}
