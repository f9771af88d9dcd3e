/*
 * Injects ErrorScreenActivity through Hilt. The constructor registers a context-available
 * listener. When that listener fires, inject asks the activity component, built lazily by an
 * ActivityComponentManager, to fill the activity's members. The injected flag limits this to one
 * pass per instance, and the ViewModel factory is wrapped so Hilt-backed ViewModels can be
 * created.
 */
package com.seltaro.galbeza.webview.errorscreen.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import injection.ErrorScreenActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ErrorScreenActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T,B> implements GeneratedComponentManager {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ErrorScreenActivity() {
    super();
    // Registering in the constructor puts the listener in place before ComponentActivity
    // dispatches context availability at the start of onCreate; a later registration could miss
    // that event.
    registerInjectionListener();
  }

  // Injects the activity as soon as its context becomes available.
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
    return getComponentManager().generatedComponent();
  }

  /**
   * Locking on componentManagerLock after a volatile null check makes concurrent first calls share
   * one ActivityComponentManager.
   */
  public final ActivityComponentManager getComponentManager() {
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
      // Set before injecting, so a repeated inject call does nothing. The casts require the
      // component to implement ErrorScreenActivityComponent and this object to be an
      // ErrorScreenActivity.
      injected = true;
      ((ErrorScreenActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
