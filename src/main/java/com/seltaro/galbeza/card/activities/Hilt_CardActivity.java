/*
 * Base activity that runs field injection for CardActivity through Hilt's
 * ActivityComponentManager. The constructor registers a context-available listener, so inject()
 * runs as soon as the activity receives its context. inject() gets the component from
 * getComponentManager(), casts it to CardActivityInjector and passes this activity cast to
 * CardActivity. The injected flag turns later calls into no-ops.
 * getDefaultViewModelProviderFactory wraps the default factory in Hilt's activity factory.
 */
package com.seltaro.galbeza.card.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.view.ViewProvider;

public abstract class Hilt_CardActivity<T extends BasePresenter<?>, B extends ViewProvider>
    extends BaseActivity<T, B>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created lazily by getComponentManager(). It is volatile so the unlocked read there sees a
   * fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CardActivity() {
    // Registration happens in the constructor so the listener is in place before any context can
    // be delivered.
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Register a callback to run when a new context is available.
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: once the field is set, the outer check skips the lock. The inner
    // check under componentLock stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable creation hook; getComponentManager() calls it at most once per instance and keeps
   * the result.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated context callback does not inject
      // the activity a second time.
      injected = true;
      ((CardActivityInjector) generatedComponent()).injectCardActivity((CardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
