/*
 * Base for the parquet calculator fragment that ties BaseComposeFragment to a Hilt fragment
 * component. Either onAttach overload wraps the host context, then injects at most once through
 * ParquetFragmentInjector, cast from the component of a lazily built FragmentComponentManager.
 * After that, getContext and onGetLayoutInflater hand out contexts wrapped with this fragment, and
 * ViewModel creation goes through Hilt's factory.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet;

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

public abstract class Hilt_CalculatorParquetFragment<S extends UiState, P extends StatefulPresenter<?, S>>
        extends BaseComposeFragment<S, P>
        implements GeneratedComponentManager {

    // Holds the Context wrapped by Hilt when the Fragment is attached.
    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix on the first wrap; when true, getContext returns a wrapper
     * even when the base context is null.
     */
    public boolean contextReady;

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before the injector call and never reset, so a repeated or later onAttach skips
     * injection.
     */
    public boolean injected = false;

    // Wraps the base context once and reads the context flag.
    private void ensureContext() {
        if (this.contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Before attach the base context is null; with contextReady still false this returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext(); // ensures contextWrapper is set
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // avoid creating a component manager when it is not needed.
    public final FragmentComponentManager componentManager() {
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
        // super.onAttach(context) may already have run the Activity overload; the null and flag
        // guards turn these repeated calls into no-ops.
        ensureContext();
        injectOnce();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects this fragment once through the generated component.
    public void injectOnce() {
        if (!injected) {
            // If the component from generatedComponent() does not implement
            // ParquetFragmentInjector, the cast below throws while the flag stays set.
            injected = true;
            ((ParquetFragmentInjector) generatedComponent()).injectFragment((CalculatorParquetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper and passes; a reattach from an activity other than the
        // wrapper's fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContext();
        injectOnce();
    }

}
