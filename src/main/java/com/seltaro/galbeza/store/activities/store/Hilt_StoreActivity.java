/*
 * Gives StoreActivity its dependencies, using a BaseActivity typed by presenter and view provider
 * rather than the compose base used by the search screens. A context-available listener registered
 * in the constructor calls inject(). inject() takes the component from a lazily built
 * ActivityComponentManager, casts it to StoreActivityComponent from the di package and injects
 * this instance only once. ViewModels are created through Hilt's activity factory over the
 * superclass default.
 */
package com.seltaro.galbeza.store.activities.store;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import di.StoreActivityComponent;

public abstract class Hilt_StoreActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider> extends BaseActivity<T, B> implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StoreActivity() {
    // The listener set up here is the only path to inject() in this class, so injection depends on
    // the context-available callback firing.
    _initInjection();
  }

  private void _initInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Checked once without the lock for speed, then again inside it, so two racing threads never
    // both create and store a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so a second inject() returns at once.
      injected = true;
      ((StoreActivityComponent) generatedComponent()).inject(((StoreActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
