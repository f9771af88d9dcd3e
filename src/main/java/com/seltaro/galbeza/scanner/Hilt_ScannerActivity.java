package com.seltaro.galbeza.scanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.a_2;

import yp.c_2;
import yp.e_2;

/**
 * Activity counterpart. It has no context wrapper, and injection is driven by a context-available
 * listener registered in the constructor.
 */
public abstract class Hilt_ScannerActivity<T extends BasePresenter<?>, B extends g5.a_2> extends BaseActivity<T, B> implements c_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ScannerActivity() {
        // Injection comes from the listener callback, not from any lifecycle override in this
        // class.
        this.registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        this.q5(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // inject() checks injected, so repeated callbacks inject only once.
                Hilt_ScannerActivity.this.inject();
            }
        });
    }

    @Override
    public final Object L2() {
        return this.getComponentManager().L2();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on a volatile field. The component manager is created at most once.
     */
    public final a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void inject() {
        if (!this.injected) {
            // Flag set before injecting, so a throwing injector is not retried.
            this.injected = true;
            ((ScannerActivityInjector)this.L2()).inject((ScannerActivity) e_2.a(this));
        }

    }
}
