package com.seltaro.galbeza.brirotia.fragments.technical;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import brirotia.TechnicalErrorView;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.f_2;

import app.view.a_2;

import yp.c_2;
import yp.d_2;
import yp.e_2;

/**
 * Abstract base that gives this fragment Hilt injection. Injection runs at most once per instance,
 * on whichever onAttach overload reaches inject() first.
 */
public abstract class Hilt_TechnicalErrorFragment<T extends BasePresenter<?>, B extends a_2> extends BaseFragment<T, B> implements c_2 {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs. Because both onAttach overloads call inject(), this prevents a
     * second injection.
     */
    public boolean injected = false;
    /**
     * Recorded only when the wrapper is built. It lets getContext keep returning the wrapper after
     * super.getContext() becomes null.
     */
    public boolean parentContextAvailable;

    public Hilt_TechnicalErrorFragment() {
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and flag, even if the base
     * context changes.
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
        // Returns null only when there is no base context and no flag was recorded. Otherwise
        // callers always get the wrapper, never the raw base context.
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
     * Double-checked locking. The volatile field makes the unlocked read see a fully built object,
     * so createComponentManager runs at most once.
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
        // The wrapper is built before inject. inject() does nothing after its first call.
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from f_2.c, not the inflater's own
        // context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Because the flag is set first, a throwing injector is not retried on a later attach.
            this.injected = true;
            ((TechnicalErrorView)this.L2()).inject((TechnicalErrorFragment) e_2.a(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check holds on first attach (no wrapper yet) or on reattach to the same activity.
        // Reattaching to a different activity fails it.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }
}
