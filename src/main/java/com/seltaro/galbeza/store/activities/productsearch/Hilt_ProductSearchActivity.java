/*
 * Gives ProductSearchActivity its dependencies through an activity-level component. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * gets the component from a single ActivityComponentManager, which is built lazily, casts it to
 * ProductSearchActivityComponent and passes it this instance. The injected flag turns every later
 * inject() call into a no-op. The default ViewModel factory goes through Hilt's activity factory,
 * so ViewModels resolve against the same component.
 */
package com.seltaro.galbeza.store.activities.productsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

public abstract class Hilt_ProductSearchActivity<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeActivity<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ProductSearchActivity() {
    // Runs in the constructor so injection needs no call from subclasses; it fires once the
    // activity has a context.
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
    // Double-checked locking: once the volatile field is set, the unlocked read skips the lock.
    // The second check inside componentManagerLock stops two threads from each creating a manager.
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
      // Set before injecting, so any later call, including a repeat from the listener, returns at
      // once without touching the component.
      injected = true;
      ((ProductSearchActivityComponent) generatedComponent()).inject(((ProductSearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
