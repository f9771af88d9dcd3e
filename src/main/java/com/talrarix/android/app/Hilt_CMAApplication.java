package com.talrarix.android.app;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import app.injection.ApplicationInjector;
import yp.c_2;

public abstract class Hilt_CMAApplication extends DefaultApplication implements c_2 {

    /**
     * Builds the app component with this application as its context module.
     */
    public final d_2 componentManager = new d_2(new e_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new wp.a_2(Hilt_CMAApplication.this))
                    .build();
        }
    });
    public boolean injected = false;

    @Override
    public final Object L2() {
        return getComponentManager().L2();
    }

    public final d_2 getComponentManager() {
        return componentManager;
    }

    public void inject() {
        // The flag turns repeated inject() calls into no-ops.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) L2()).injectApplication((CMAApplication) yp.e_2.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so DefaultApplication's onCreate already sees
        // injected fields.
        inject();
        super.onCreate();
    }
}
