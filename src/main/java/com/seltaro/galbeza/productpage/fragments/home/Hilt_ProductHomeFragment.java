/*
 * Ties the product home fragment to its Hilt component. The host context is wrapped once on
 * attach, and then the fragment is injected once through ProductHomeFragmentComponent. A
 * FragmentComponentManager is built lazily under componentLock, and generatedComponent always
 * reads it through getComponentManager. getContext and the cloned layout inflater both carry
 * wrappers holding this fragment. The Activity overload of onAttach also refuses a reattach to
 * another activity.
 */
package com.seltaro.galbeza.productpage.fragments.home;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductHomeFragment<S extends UiState, P extends StatefulPresenter<?, S>>
        extends BaseComposeFragment<S, P> implements GeneratedComponentManager {

    /**
     * Volatile so that the null check outside the lock sees a manager completely built by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Only used to serialise creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Becomes true before injection starts, so repeated onAttach calls inject at most once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Built on the first attach and then kept for the fragment's life. It is not reset when the
     * host changes.
     */
    public ContextWrapper componentContext;

    public boolean disableContextFix;

    // Wraps the host context once so the fragment's component can be reached through it.
    private void initComponentContext() {
        // The first call decides both the wrapper and the flag, and later calls change neither.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Null while detached unless the context fix is disabled; otherwise the wrapped context.
    @Override
    public Context getContext() {
        // With the flag off, a fragment without a host reports null even if an old wrapper is
        // still stored.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models requested through this fragment be built by Hilt, falling back to the
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // The check is repeated inside the lock, so two threads that both saw null still create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook whose result getComponentManager stores. A subclass may override it to supply another
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping follows super.onAttach, so the current host is the one wrapped, and it precedes
        // injection.
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone see a context that leads back to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment through its component only once.
    public void injectFragment() {
        if (!injected) {
            // The flag is set first, so injection is attempted once even if the component call
            // throws.
            injected = true;
            ((ProductHomeFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.<ProductHomeFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the wrapper left by any earlier attach before initComponentContext may create a
        // new one.
        ContextWrapper wrappedActivity = componentContext;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity,
        // which blocks reuse across activities. A null wrapper passes.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        // If onAttach(Context) already ran for this attach, injected is true and nothing happens.
        injectFragment();
    }
}
