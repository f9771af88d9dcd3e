/*
 * Sets up injection for an AuthGateFragment subclass. On attach it wraps the host context once and
 * injects through ProductAskQuestionLoaderFragmentInjector. getContext and the inflater both use
 * that wrapper. inject() overrides the base version and is guarded, so both onAttach overloads
 * cause one injection.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.AuthGateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * This class keeps no component manager of its own; inject() reaches one through
 * UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManager.
 */
public abstract class Hilt_ProductAskQuestionLoaderFragment extends AuthGateFragment {
    public ContextWrapper componentContext;

    public boolean contextCreated;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host unless the flag stored by initContext was true.
        // Otherwise it builds the wrapper lazily and returns it.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is the new host when initContext
        // wraps it.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone see the wrapper rather than the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProductAskQuestionLoaderFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductAskQuestionLoaderFragment(dagger.hilt.internal.UnsafeCasts.<ProductAskQuestionLoaderFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Passes when no wrapper exists yet, and fails with this message if the wrapper belongs to
        // another activity.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
