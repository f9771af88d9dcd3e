/*
 * Injects the add-review loader fragment once when it attaches. It also serves a fragment-scoped
 * wrapper of the host context from getContext and from the layout inflater. Both onAttach
 * overloads build the wrapper first and then call the inject hook inherited from AuthGateFragment;
 * loaderInjected limits that hook to one real injection.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.AuthGateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductAddReviewLoaderFragment extends AuthGateFragment {
    public ContextWrapper loaderComponentContext;
    public boolean contextReady;
    public boolean loaderInjected = false;

    @Override
    public void inject() {
        // Repeated attach callbacks or direct calls do nothing after the first. unsafeCast makes
        // this depend on the runtime object implementing GeneratedComponentManager, which this
        // class does not declare itself.
        if (!this.loaderInjected) {
            this.loaderInjected = true;
            ((ProductAddReviewLoaderFragmentInjector)((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProductAddReviewLoaderFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Gives null only when the base context is gone and contextReady is false. Otherwise it
        // gives the wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.loaderComponentContext;
        }
    }

    private void initContextWrapper() {
        // Builds the wrapper a single time and records the library flag's result in contextReady.
        // That result decides whether getContext keeps answering after detach.
        if (this.loaderComponentContext == null) {
            this.loaderComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so inflated views match what getContext
        // returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.loaderComponentContext;
        // Rejects reattachment to another activity, because loaderComponentContext would still wrap
        // the first one.
        dagger.hilt.internal.Preconditions.checkState(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
