/*
 * Adds Hilt injection to the add-answer loader fragment on top of AuthGateFragment. It keeps no
 * component manager of its own: inject reaches the component by casting this fragment to
 * GeneratedComponentManager, so the concrete class must implement that interface. On attach it
 * wraps the host context once and then injects a single time; getContext and onGetLayoutInflater
 * expose wrappers bound to this fragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.AuthGateFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductAddAnswerLoaderFragment extends AuthGateFragment {

    public ContextWrapper componentContext;
    public boolean contextChecked;
    /**
     * Guards inject so the component fills fields at most once across both attach overloads and
     * any other caller of inject.
     */
    public boolean injected = false;

    private void setupContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper is built, so the flag reflects the first
            // context this fragment was attached to.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // While detached, returns null unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            setupContext();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext is set before setupContext wraps it.
        super.onAttach(context);
        setupContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects this fragment only once through the component this fragment exposes.
    @Override
    public void inject() {
        if (!injected) {
            // The cast to GeneratedComponentManager is checked and throws ClassCastException if
            // this instance does not implement it; the cast to ProductAddAnswerLoaderFragment goes
            // through an unchecked helper.
            injected = true;
            ((ProductAddAnswerLoaderInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProductAddAnswerLoaderFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Reattaching this instance to a different activity than the one its existing wrapper
        // belongs to throws IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        setupContext();
        inject();
    }
}
