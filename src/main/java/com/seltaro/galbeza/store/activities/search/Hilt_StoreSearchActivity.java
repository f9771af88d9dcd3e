/*
 * Gives StoreSearchActivity its dependencies through an activity-level component. The constructor
 * registers a context-available listener that calls inject(). inject() reads the component from
 * one lazily built ActivityComponentManager, casts it to StoreSearchActivityComponent and injects
 * this instance once. The ViewModel factory is wrapped by Hilt's activity factory, so injected
 * ViewModels come from the same component.
 */
package com.seltaro.galbeza.store.activities.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

public abstract class Hilt_StoreSearchActivity<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeActivity<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StoreSearchActivity() {
    // Injection is hooked up here so that it happens automatically once a context is available,
    // with no explicit call in onCreate.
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
    // The volatile field plus the second null check under componentManagerLock mean at most one
    // manager is ever stored, even if two threads race.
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
      // The flag is flipped first, so a repeated inject() does nothing and fields are never
      // injected twice.
      injected = true;
      ((StoreSearchActivityComponent) generatedComponent()).inject(((StoreSearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
}
