/*
 * Hilt base class for SwitchCountryFragment. It wraps the fragment's context in a component-aware
 * ContextWrapper, builds the FragmentComponentManager lazily and injects the fragment once through
 * SwitchCountryFragmentInjector. It also routes the ViewModel factory and the layout inflater
 * through Hilt. Both onAttach overloads run the same steps in order: set up componentContext, then
 * inject. getContext shares componentContext and disableGetContextFallback with them.
 */
package com.seltaro.galbeza.tech.customization.commons.country;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

public abstract class Hilt_SwitchCountryFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once from super.getContext() by initializeComponentContext and reused afterwards;
     * null until the fragment first has a host context.
     */
    public ContextWrapper componentContext;

    /**
     * Read at the same moment componentContext is built and never reread afterwards.
     */
    public boolean disableGetContextFallback;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager that another
     * thread has fully published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag keeps the injection to a single run.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches keep the wrapper built on
        // first attach.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null, and unless the fallback is disabled this
        // returns null instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the second null check under componentLock keeps two racing
            // threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated through it can reach
        // the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a nested call to inject during injection does not inject a
            // second time.
            injected = true;
            ((SwitchCountryFragmentInjector) generatedComponent()).injectSwitchCountryFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, meaning the same fragment
        // instance was attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
