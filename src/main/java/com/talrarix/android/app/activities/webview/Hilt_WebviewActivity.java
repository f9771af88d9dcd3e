/*
 * Connects the webview activity to Hilt's activity-level graph on top of its presenter-and-view
 * base class. Construction registers a context-available listener. On callback it runs inject(),
 * which casts the component from a lazily built ActivityComponentManager to
 * WebviewActivityInjector (imported from the webview package) and injects this object as a
 * WebviewActivity. That manager also backs the default ViewModel factory.
 */
package com.talrarix.android.app.activities.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import webview.WebviewActivityInjector;

public abstract class Hilt_WebviewActivity<
    T extends BasePresenter<?>,
    B extends app.view.ViewProvider>
    extends BaseActivity<T, B>
    implements GeneratedComponentManager {
  /**
   * Volatile because componentManager() reads it outside the lock. The only write happens while
   * componentManagerLock is held.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock used only for the first creation of the manager. Being final guarantees one monitor for
   * all threads.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Records that injection has run. Once true, inject() becomes a no-op.
   */
  public boolean injected = false;

  public Hilt_WebviewActivity() {
    // The listener goes on in the constructor so injection is tied to the framework's first
    // context report, not to any later lifecycle call.
    registerInjectListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectListener() {
    addOnContextAvailableListener(
          new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
          });
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Inner null test under the lock. A thread that lost the race finds the manager already
          // set and reuses it instead of building a second one.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Override point for the manager. By default it is bound to this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory
      getDefaultViewModelProviderFactory() {
    // Layers Hilt's activity factory over the superclass default, so ViewModels can be resolved
    // from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the activity only once.
  public void inject() {
    if (!injected) {
      // Marked first so that any re-entry returns at once. The cast to WebviewActivityInjector
      // throws ClassCastException if the component does not implement it.
      injected = true;
      ((WebviewActivityInjector) generatedComponent())
          .injectWebviewActivity((WebviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
