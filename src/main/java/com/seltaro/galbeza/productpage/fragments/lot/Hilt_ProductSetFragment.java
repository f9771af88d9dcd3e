/*
 * Injects a BaseComposeFragment subclass, ProductSetFragment, through LotFragmentInjector.
 * onAttach first wraps the host context and stores it in componentContext, then runs injection
 * using the component reached through a lazily created, lock-guarded FragmentComponentManager.
 * getContext returns the stored wrapper while a base context exists, or after detach when
 * hasHiltContext is true. onGetLayoutInflater supplies an inflater bound to a wrapped context.
 */
package com.seltaro.galbeza.productpage.fragments.lot;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductSetFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    // The null check means the wrapper from the first attach is reused for later attaches rather
    // than replaced.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context and with hasHiltContext false, no wrapper can be built, so null is
    // returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base factory to the library, which uses it as the fallback factory for view
    // models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager.
   */
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking after creation, and the second check under componentLock
    // stops racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    // Order matters: super.onAttach sets the base context, which initializeContext then wraps.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A wrapper around the inflater is used for the clone, so inflated views resolve to the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    // Invoked only from componentManager() while componentLock is held.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so both onAttach overloads combined inject once. generatedComponent() must implement
      // LotFragmentInjector.
      injected = true;
      ((LotFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<ProductSetFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A first attach passes because componentContext is still null. A later attach to an activity
    // other than the one behind the wrapper throws.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
