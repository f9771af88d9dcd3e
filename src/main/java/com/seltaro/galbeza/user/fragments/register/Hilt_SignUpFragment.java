/*
 * Adds injection to SignUpFragment on top of BaseComposeFragment. Attach wraps the host context
 * once into componentContext. The FragmentComponentManager is created lazily by
 * generatedComponent, and inject passes the fragment to SignUpFragmentInjector a single time.
 * getContext, the layout inflater clone and the default view-model factory all hand out that
 * component-aware context.
 */
package com.seltaro.galbeza.user.fragments.register;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The UI state and presenter type parameters are forwarded to BaseComposeFragment without
 * constraint changes.
 */
public abstract class Hilt_SignUpFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P>
    implements GeneratedComponentManager
{
    public ContextWrapper componentContext;

    /**
     * Taken from the get-context-fix flag when the wrapper is made; if true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean contextInjected;

    /**
     * Volatile so that threads skipping the lock still see the manager fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Marked before the injector call, so a repeat attach or nested call injects nothing further.
     */
    public boolean injected = false;

    /**
     * Wraps the base context once so that the fragment component can be resolved from it.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While unattached, the base context is null and contextInjected is false, so null comes
        // back without a wrapper being built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gets the component manager to be used by this fragment, creating it once.
     */
    public final FragmentComponentManager componentManager() {
        // The first null test skips locking after creation; the second, inside componentLock,
        // keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment, only the first time it is called.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // The component from the manager has to implement SignUpFragmentInjector, or this cast
            // throws ClassCastException.
            SignUpFragmentInjector injector = (SignUpFragmentInjector) generatedComponent();
            injector.injectFragment((SignUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // componentContext stays wrapped around the first activity, so a later attach to a
        // different one fails this state check.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

}
