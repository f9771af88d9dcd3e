/*
 * Adds Hilt injection to a presenter-based fragment. The first call to componentManager() builds
 * one FragmentComponentManager, and the host context is wrapped so lookups go through this
 * fragment's component. CircularEconomyFragment is injected when the fragment attaches. Either
 * onAttach overload ensures the wrapper exists and calls inject, whose injected flag limits it to
 * one run. The overridden context, inflater and view model factory hand out Hilt-aware versions
 * bound to this component.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.view.ViewProvider;

public abstract class Hilt_CircularEconomyFragment<T extends BasePresenter<?>, B extends ViewProvider>
    extends BaseFragment<T, B> implements GeneratedComponentManager {
  /**
   * Published once under componentManagerLock; volatile makes the unlocked fast-path read see a
   * complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set from the Hilt context flag when the wrapper is built; when true, getContext returns the
   * wrapper even without a host.
   */
  public boolean contextInjected;

  public boolean injected = false;

  /**
   * Does nothing once componentContext exists, so the first wrapper and flag value persist.
   */
  private void injectIfNecessary() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null for a missing host context unless the flag allows handing out the cached
    // wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapper as their context, so they resolve through this component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Setting injected before the component call makes every later attach skip injection.
    if (!injected) {
      injected = true;
      ((CircularEconomyFragmentInjector) generatedComponent()).inject((CircularEconomyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when a re-attach targets a different activity than the cached wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }
}
