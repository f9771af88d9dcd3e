/*
 * Hilt base for InvoicePdfMediaFragment. Attaching the fragment builds a context wrapper once,
 * then injects members by casting the lazily created component to InvoicePdfMediaFragmentInjector.
 * getContext() returns that same wrapper, layout inflation uses a fragment-aware clone, and
 * ViewModel creation goes through DefaultViewModelFactories around the BaseFragment factory. State
 * set at attach (componentContext, contextFixEnabled, injected) is never reset.
 */
package com.seltaro.galbeza.purchases.fragments.pdf;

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

public abstract class Hilt_InvoicePdfMediaFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B>
        implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag receives the result of isFragmentGetContextFixDisabled, read from the host
            // context at the same moment the wrapper is made.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When there is no host context and the flag is false, this returns null instead of the
        // stored wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The BaseFragment factory is passed in so DefaultViewModelFactories can wrap it for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentManagerLock: at most one manager is created, even if
        // several threads call at once.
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
            // Flag first: onAttach(Context) and onAttach(Activity) both call inject(), and only
            // the first call reaches the injector.
            injected = true;
            ((InvoicePdfMediaFragmentInjector) generatedComponent()).inject((InvoicePdfMediaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;

        // Rejects a fragment being attached to a different activity; a null wrappedContext means
        // this is the first attach.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }
}
