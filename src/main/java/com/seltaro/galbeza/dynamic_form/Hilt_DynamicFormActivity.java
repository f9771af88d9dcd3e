/*
 * Base activity for DynamicFormActivity that runs Hilt member injection once a context is
 * available. The constructor registers a listener that calls inject(). inject() gets the component
 * lazily through getComponentManager(), casts it to DynamicFormActivityComponent and injects this
 * instance. The injected flag keeps that from running more than once. The class also swaps the
 * default ViewModel factory for Hilt's activity factory.
 */
package com.seltaro.galbeza.dynamic_form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DynamicFormActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider> extends BaseActivity<T, B> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked locking in getComponentManager() hands other threads a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DynamicFormActivity() {
    super();
    registerActivityListener();
  }

  private void registerActivityListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once a manager exists. The second check, inside the lock,
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call, even one made during injection, finds the flag
      // already set and returns at once.
      injected = true;
      ((DynamicFormActivityComponent) generatedComponent()).inject(UnsafeCasts.<DynamicFormActivity>unsafeCast(this));
    }
  }
}
