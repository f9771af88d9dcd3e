/*
 * Abstract base for OnboardingLoaderFragment, a BaseComposeFragment, that injects it through Hilt
 * when it attaches. The first attach wraps the host context, stores the FragmentGetContextFix flag
 * and calls inject(). inject() casts the component of a lazily created FragmentComponentManager to
 * OnboardingLoaderFragmentComponent. getContext() and onGetLayoutInflater() expose contexts
 * wrapped with this fragment. ViewModels come through Hilt's fragment factory, which wraps the
 * default factory from the superclass.
 */
package com.seltaro.galbeza.onboarding.fragments.loader;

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

public abstract class Hilt_OnboardingLoaderFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P>
    implements GeneratedComponentManager {
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until componentManager() first runs. The volatile write makes the manager visible to
     * the unlocked check on other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Context wrapper created on the first attach.
    public ContextWrapper componentContext;

    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the context at
     * the time the wrapper was built. getContext() consults it once the host context is gone.
     */
    public boolean contextChecked;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-check locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Should both overloads run for a single attach, the guards on componentContext and injected
     * keep wrapping and injection to one run each.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached elsewhere would still carry the first wrapper, so
        // checkState throws when the wrapper's activity differs from the incoming one.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        inject();
    }

    /**
     * Its body runs once, so the first host context stays wrapped. It calls super.getContext()
     * because the getContext() override calls this method and would loop.
     */
    private void injectContextIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // This yields null before any attach. After detach it also yields null, except when
        // contextChecked was true at build time; then the stale wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectContextIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh wrapper around it, so inflated views get a
        // context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment once, on the first attach.
    public boolean injected = false;
    public void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingLoaderFragmentComponent) generatedComponent())
                .injectFragment((OnboardingLoaderFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
