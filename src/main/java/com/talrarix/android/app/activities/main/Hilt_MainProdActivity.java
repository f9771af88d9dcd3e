package com.talrarix.android.app.activities.main;

import android.content.Context;

import androidx.lifecycle.v0_2;

public abstract class Hilt_MainProdActivity<T extends MainActivityPresenter<?>> extends MainActivity<T>
        implements yp.c_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    public Hilt_MainProdActivity() {
        // The listener is registered during construction and calls inject() when it receives a
        // context.
        registerInjectionListener();
    }
    public final void registerInjectionListener() {
        this.q5(new androidx.activity.contextaware.d_2() {
            @Override
            public void a(Context context) {
                Hilt_MainProdActivity.this.inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking: volatile publishes the manager to other threads, and the lock
        // ensures only one is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public void inject() {
        // The flag makes injection happen at most once per activity instance.
        if (!injected) {
            injected = true;
            ((MainProdActivityInjector) L2()).inject((MainProdActivity) yp.e_2.a(this));
        }
    }

    @Override
    public final Object L2() {
        return getComponentManager().L2();
    }

    @Override
    public v0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory, passing super's factory as the delegate.
        return vp.a_2.a(
                /* context = */ this,
                /* delegate = */ super.getDefaultViewModelProviderFactory());
    }
}
