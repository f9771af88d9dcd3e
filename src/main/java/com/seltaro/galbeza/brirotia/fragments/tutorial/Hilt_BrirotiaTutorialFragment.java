package com.seltaro.galbeza.brirotia.fragments.tutorial;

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

import tutorial.RapidscanTutorialInjector;

import yp.c_2;
import yp.d_2;
import yp.e_2;

/**
 * Hilt base for the tutorial fragment. Injection happens at most once per instance, from either
 * onAttach overload.
 */
public abstract class Hilt_BrirotiaTutorialFragment<T extends BasePresenter<?>, B extends a_2> extends BaseFragment<T, B> implements c_2 {
    public ContextWrapper contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so the two onAttach overloads inject only once.
     */
    public boolean injected = false;
    /**
     * Written only with the wrapper. It keeps getContext returning the wrapper after the base
     * context is cleared.
     */
    public boolean parentContextAvailable;

    public Hilt_BrirotiaTutorialFragment() {
    }

    /**
     * Idempotent: the first wrapper and flag are kept for the fragment's lifetime.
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
        // null only when the base context is missing and no flag was recorded. Otherwise callers
        // always get the wrapper.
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
     * Double-checked locking. The volatile read makes the lazily created manager visible, and it
     * is created once.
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
        // The wrapper exists before inject runs. Later attaches do not inject again.
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views use the context from f_2.c, not the inflater's original.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // Flag first, so an injector that throws is not retried.
            this.injected = true;
            ((RapidscanTutorialInjector)this.L2()).inject((BrirotiaTutorialFragment) e_2.a(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on first attach or on reattach to the same activity. A fragment retained across
        // activities fails it.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }
}
