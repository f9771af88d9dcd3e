/*
 * Gives ReceiptDetailFragment its dependency injection and a context bound to its component. Each
 * onAttach overload first runs initContext, which wraps the host context once and reads the
 * get-context flag. It then runs inject, which casts the lazily built FragmentComponentManager's
 * component to ReceiptDetailInjector and injects this fragment at most once. getContext and
 * onGetLayoutInflater hand out wrappers from the same manager, so code that uses the fragment's
 * context or inflates its views reaches that component.
 */
package com.seltaro.galbeza.purchases.fragments.receipt;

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

public abstract class Hilt_ReceiptDetailFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    /**
     * Read once, from the first attached context. It stays false until then, so getContext returns
     * null before any attach.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initContext() {
        if (this.componentContext == null) {
            // Uses super.getContext so that the raw host context is wrapped, not the wrapper
            // returned by this class's own getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Without an attached context, null is returned unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Once the flag is true, the wrapper cached at the first attach is returned even after
        // detach, because initContext then leaves componentContext unchanged.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ReceiptDetailInjector) generatedComponent()).injectFragment((ReceiptDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so super.getContext is already set when initContext wraps it.
        // Later calls to initContext or inject from either overload return early.
        super.onAttach(context);
        initContext();
        inject();
    }

    // A fragment attached again must stay on the same activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a later attach, the existing wrapper must belong to this same activity. A fragment
        // attached to a different activity fails here rather than keep a component from the old
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapper bound to this fragment,
        // so they can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
