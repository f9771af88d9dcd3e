/*
 * Base activity that connects the address autocomplete screen to Hilt. The constructor registers a
 * listener, so injection happens when the activity first gets a context. injectInternal then
 * reaches the component through getComponentManager, which creates a single
 * ActivityComponentManager on demand. It casts that component to AddressAutocompleteInjector and
 * hands it this activity. View models get a factory that wraps the superclass default.
 */
package com.galbeza.lmfr.addresses.autocomplete;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressAutocompleteActivity<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeActivity<S, P>
    implements GeneratedComponentManager {
  /**
   * Held by getComponentManager while it creates the manager, so concurrent first calls build only
   * one.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager published by another
   * thread fully built.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Set before the injector runs and never cleared, so a repeated context callback returns early.
   */
  public boolean injected = false;

  public Hilt_AddressAutocompleteActivity() {
    // Runs in the constructor so the listener is in place before any context can become available.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddressAutocompleteActivity.this.injectInternal();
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

  // Lazily creates the component manager once, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects this activity only the first time a context becomes available.
  public void injectInternal() {
    if (this.injected) {
      return;
    }
    this.injected = true;
    ((AddressAutocompleteInjector) generatedComponent())
        .injectActivity((AddressAutocompleteActivity) UnsafeCasts.unsafeCast(this));
  }
}
