/*
 * Base `Fragment` that wires subclasses into Hilt. A component manager is built lazily, once per
 * instance, and the host context is wrapped so that context lookups and inflated views reach the
 * fragment's component. Each `onAttach` overload builds the wrapped context before calling
 * `inject`. `inject` casts the generated component to `FragmentInjector` and hands it this
 * instance as an `AuthGateFragment`, at most once per instance.
 */
package com.seltaro.galbeza.tech.core.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Host-context wrapper. It stays null until the first attach or `getContext` call builds it,
     * and is then reused.
     */
    public ContextWrapper componentContext;

    /**
     * Read when the wrapper is built. When true, `getContext` still returns the wrapper after the
     * fragment detaches.
     */
    public boolean disableGetContext;

    public final Object componentLock = new Object();

    /**
     * Marked volatile so the lock-free read in `componentManager` sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Injects this fragment's members the first time it is attached.
     */
    public void inject() {
        // The flag is set before injecting, so both `onAttach` overloads and repeated attaches
        // trigger injection only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.<AuthGateFragment>unsafeCast(this));
        }
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; a later base context does not replace it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless the flag was disabled; otherwise the wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public HiltBaseFragment() {
    }

    /**
     * Passes the layout id through to `Fragment`, which inflates it as the default view.
     */
    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // Throws when an existing wrapper belongs to a different activity than the one now
        // attaching; the first attach passes because the wrapper is still null.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a wrapper that leads to the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lock so concurrent callers share one manager without locking on the fast
        // path.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;
}
