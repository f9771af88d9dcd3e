package com.seltaro.galbeza.brirotia.fragments.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.f_2;

import app.view.a_2;

import yp.c_2;
import yp.d_2;
import yp.e_2;

/**
 * Hilt base for the ticket fragment. Injection happens at most once per instance, from either
 * onAttach overload.
 */
public abstract class Hilt_TicketFragment<T extends BasePresenter<?>, B extends a_2> extends BaseFragment<T, B> implements c_2 {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the injector call, so the second onAttach overload does not inject again.
     */
    public boolean injected = false;
    /**
     * Only written together with contextWrapper. It keeps getContext non-null after the base
     * context is gone.
     */
    public boolean parentContextAvailable;

    public Hilt_TicketFragment() {
    }

    /**
     * The first wrapper and flag win. Later calls leave both untouched.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.getContext(), this);
            this.parentContextAvailable = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object L2() {
        return this.getComponentManager().L2();
    }

    @Override
    public Context getContext() {
        // null only without a base context and without the recorded flag. Otherwise callers always
        // get the wrapper.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on a volatile field. createComponentManager runs at most once.
     */
    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then inject. Repeated attaches skip injection.
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from f_2.c rather than the inflater's.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a failed injection is not retried.
            this.injected = true;
            ((TicketFragmentInjector)this.L2()).inject((TicketFragment) e_2.a(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach or on reattach to the same activity. Fails if the fragment moves
        // to another activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }
}
