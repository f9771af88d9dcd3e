/*
 * Owns the Dagger application component and injects the CMAApplication subclass exactly once
 * during onCreate. ApplicationComponentManager builds the component from the supplier below,
 * passing this application as its context. inject runs before super.onCreate, so injected fields
 * are set before DefaultApplication's own startup runs.
 */
package com.talrarix.android.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.injection.ApplicationInjector;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CMAApplication extends DefaultApplication implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_CMAApplication.this))
                    .build();
        }
    });
    /**
     * Guards inject so repeated calls do not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((CMAApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
