/*
 * Connects BrirotiaHistoryFragment's BaseFragment to Hilt. The FragmentComponentManager is created
 * lazily and only once. onAttach first checks that a re-attach targets the same activity, then
 * builds the wrapped context and injects through BrirotiaHistoryFragmentInjector. ViewModel
 * creation is routed through DefaultViewModelFactories around the BaseFragment factory.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for BrirotiaHistoryFragment. It wraps the context and inflater with this fragment and
 * injects members once on attach.
 */
public abstract class Hilt_BrirotiaHistoryFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B>
        implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    /**
     * Built on first attach and never cleared; onAttach(Activity) compares its activity with the
     * new one.
     */
    public ContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Despite the field name, this stores whether the getContext fix is disabled. It is
            // set only alongside componentContext.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the wrapper from the last attach is returned.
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
        // Inflation goes through a clone whose context wraps the original inflater with this
        // fragment, so inflated views get a fragment-tied context instead of only the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so the overload reached second during attach is a
            // no-op, and a throwing injection is not retried.
            injected = true;
            ((BrirotiaHistoryFragmentInjector) generatedComponent()).inject((BrirotiaHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;

        // The first attach passes because wrappedContext is null; a later attach to another
        // activity fails here with the message below.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }
}
