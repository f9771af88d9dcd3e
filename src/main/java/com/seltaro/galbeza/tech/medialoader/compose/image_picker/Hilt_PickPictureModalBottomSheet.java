/*
 * Injects a Compose bottom-sheet dialog fragment. On attach, injectIfNecessary wraps the host
 * context once with FragmentComponentManager. inject then gets the component from a lazily created
 * FragmentComponentManager and injects the concrete PickPictureModalBottomSheet. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and lookups made through the fragment
 * see the component's context. inject casts this to PickPictureModalBottomSheet, so only that
 * class may extend this base.
 */
package com.seltaro.galbeza.tech.medialoader.compose.image_picker;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PickPictureModalBottomSheet<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseBottomSheetDialogComposeFragment<S, P> implements GeneratedComponentManager {

    /**
     * Wrapper around the host context, built once by injectIfNecessary and returned from
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Holds whether the context fix flag is disabled for the host context; when true, getContext
     * keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the component call, so the two onAttach paths inject only once.
     */
    public boolean injected = false;

    // Wraps the fragment's context once, on first use.
    private void injectIfNecessary() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext calls injectIfNecessary and
            // would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, guarded by a lock.
    public final FragmentComponentManager componentManager() {
        // The locked re-check keeps racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable hook that supplies the manager bound to this fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // If the plain context is null and isHiltContext is false, for instance before the first
        // attach, null is returned rather than creating a wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is the delegate of the fragment-level factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PickPictureModalBottomSheetComponent) generatedComponent()).injectPickPictureModalBottomSheet((PickPictureModalBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // the work there usually runs first and these two calls then do nothing.
        injectIfNecessary();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around it, so views inflated for this fragment get
        // a context tied to the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A stored wrapper must belong to the activity now attaching; a retained fragment
        // re-attached to a new activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }
}
