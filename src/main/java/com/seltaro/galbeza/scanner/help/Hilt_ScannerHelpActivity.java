/*
 * Injects a help-screen activity's dependencies through a Hilt activity component that is created
 * on first use. The constructor registers a context-available listener, and that listener calls
 * inject(). inject() casts the generated component to ScannerHelpActivityComponent and passes this
 * instance, typed as ScannerHelpActivity, into it. The injected flag limits this to one run per
 * instance.
 */
package com.seltaro.galbeza.scanner.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import app.scanner.di.ScannerHelpActivityComponent;

import com.seltaro.galbeza.tech.core.di.BaseActivity;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ScannerHelpActivity<T extends BasePresenter<?>, B extends ViewProvider> extends BaseActivity<T, B> implements GeneratedComponentManager {
  /**
   * Marked volatile so the unlocked null check in componentManager() sees a manager that another
   * thread has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ScannerHelpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component manager can only build its component
    // once the activity has a context.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once a manager exists, and the second
    // check stops two racing threads from each creating one.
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
    // Set before injecting, so a repeated callback on the same instance returns at once instead of
    // injecting twice.
    if (!injected) {
      injected = true;
      ((ScannerHelpActivityComponent) generatedComponent()).inject(UnsafeCasts.<ScannerHelpActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory the superclass would return, so ViewModels are created through Hilt's
    // activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
