/*
 * Base activity that connects GdprActivity to Hilt. The constructor registers a listener, and once
 * the activity has a context the listener calls inject. inject casts the activity component to
 * GdprActivityInjector and passes this activity to it. The component comes from an
 * ActivityComponentManager that is created lazily and shared by generatedComponent and inject.
 * ViewModel lookups go through Hilt's activity factory, which wraps the default one.
 */
package com.talrarix.android.gdpr.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.view.ViewProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GdprActivity<T extends BasePresenter<?>, B extends ViewProvider>
    extends BaseActivity<T, B> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in componentManager publishes the fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so a repeated context callback or a direct call to inject does
   * nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerInjector() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_GdprActivity() {
    super();
    registerInjector();
  }

  public final ActivityComponentManager componentManager() {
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
      injected = true;
      // Throws ClassCastException if the component does not implement GdprActivityInjector.
      GdprActivityInjector injector = (GdprActivityInjector) generatedComponent();
      injector.injectActivity(UnsafeCasts.<GdprActivity>unsafeCast(this));
    }
  }
}
