/*
 * Gives an activity its fields from a Hilt activity component. The constructor registers a
 * context-available listener, so inject runs when the activity's context becomes available rather
 * than from an explicit call. inject reaches the component through a component manager built
 * lazily under a lock, and a flag limits injection to one run per instance.
 */
package com.seltaro.galbeza.calculator.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.calculator.di2.CalculatorActivityInjector;

public abstract class Hilt_CalculatorActivity<T extends BasePresenter<?>, B extends app.view.ViewProvider> extends BaseActivity<T, B>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check sees a manager fully published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CalculatorActivity() {
    // Registered in the constructor so the listener is in place before the activity gets a
    // context.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's activity factory, so ViewModels are created through
    // the component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The second null check under the lock keeps two racing threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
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

  public void inject() {
    // The flag is set before the component call, so a second callback does not inject again.
    if (!injected) {
      injected = true;
      ((CalculatorActivityInjector) generatedComponent()).inject(UnsafeCasts.<CalculatorActivity>unsafeCast(this));
    }
  }
}
