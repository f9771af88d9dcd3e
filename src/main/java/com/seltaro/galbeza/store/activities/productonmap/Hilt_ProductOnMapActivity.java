/*
 * Base activity that hooks ProductOnMapActivity into Hilt. Construction registers a listener that
 * calls inject() once the activity has a context. inject() asks a lazily created
 * ActivityComponentManager for the component, casts it to ProductOnMapComponent and calls
 * injectActivity on this object once. The default ViewModel factory is replaced by Hilt's activity
 * factory.
 */
package com.seltaro.galbeza.store.activities.productonmap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductOnMapActivity<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeActivity<S, P> implements GeneratedComponentManager {
    // Singleton component holder
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProductOnMapActivity() {
        super();
        // Registering during construction means the callback already exists when the activity
        // first gets a context, before any injected field can be read.
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProductOnMapActivity.this.inject();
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
        // Super's factory becomes the delegate for ViewModels that Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Only the first caller to reach the locked block creates the manager. Later reads take
        // the volatile field without locking.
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
        // The flag is checked and set before the cast, so repeated context callbacks cause no
        // second injection. A component without ProductOnMapComponent throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ProductOnMapComponent) generatedComponent()).injectActivity((ProductOnMapActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
