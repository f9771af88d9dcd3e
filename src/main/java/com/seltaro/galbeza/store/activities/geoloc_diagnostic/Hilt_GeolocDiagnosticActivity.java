/*
 * Base activity that injects GeolocDiagnosticActivity through Hilt. The constructor registers a
 * context-available listener. When the activity dispatches context availability during onCreate,
 * the listener calls inject(). inject() takes the component from a lazily built
 * ActivityComponentManager and injects only once. ViewModels come from Hilt's activity factory.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeolocDiagnosticActivity<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeActivity<S, P> implements GeneratedComponentManager {
    // Singleton component holder
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GeolocDiagnosticActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before any context
        // becomes available and the injection callback cannot be missed.
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GeolocDiagnosticActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Hilt ViewModel support
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field with a locked second check keeps one manager per activity even if
        // threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Inject dependencies
    public void inject() {
        // The flag is set first, so later calls return without injecting. The casts throw
        // ClassCastException if the component or this object has another type.
        if (!injected) {
            injected = true;
            ((GeolocDiagnosticComponent) generatedComponent()).injectActivity((GeolocDiagnosticActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
