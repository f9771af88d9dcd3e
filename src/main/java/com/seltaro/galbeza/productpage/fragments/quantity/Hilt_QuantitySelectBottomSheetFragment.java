/*
 * Gives a Compose bottom-sheet dialog fragment Dagger Hilt injection. On attach it wraps the host
 * context once and lazily creates one FragmentComponentManager for generatedComponent(). It then
 * injects through QuantitySelectBottomSheetFragmentInjector. The wrapper is shared by getContext,
 * the inflater and both onAttach overloads, and ViewModels use Hilt's fragment factory.
 */
package com.seltaro.galbeza.productpage.fragments.quantity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseBottomSheetDialogComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_QuantitySelectBottomSheetFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseBottomSheetDialogComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;

    public boolean contextCreated;

    /**
     * Only the first call builds the wrapper and records the flag for that host context. Later
     * calls leave both fields as they are.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking. The volatile field lets set reads skip the lock, and the second
     * check under componentManagerLock prevents two managers.
     */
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null without a host unless the flag stored at wrapping is true. Otherwise it
        // returns the lazily built wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();

        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    public void inject() {
        // The flag is set first, so whichever onAttach overload runs second finds it true and
        // skips injection. A throwing injection stays marked done.
        if (!injected) {
            injected = true;
            ((QuantitySelectBottomSheetFragmentInjector) generatedComponent()).injectQuantitySelectBottomSheetFragment(dagger.hilt.internal.UnsafeCasts.<QuantitySelectBottomSheetFragment>unsafeCast(this));
        }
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
        // The clone carries a wrapper, so views inflated for this sheet see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // No wrapper means first attach and always passes. Otherwise the wrapper's activity must
        // be the one now attaching, or the check fails with this message.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();

        inject();
    }
}
