/*
 * Wraps a BaseFragment subclass so that ProductInfosReviewsFilterFragment is injected through
 * ProductInfosReviewsFilterComponent when it attaches. Both onAttach overloads call
 * initializeContext and then inject, which creates the context wrapper once and runs injection
 * once. generatedComponent reaches the component through a component manager built lazily under
 * componentLock. getContext and onGetLayoutInflater expose wrapped contexts, so both context
 * lookups and inflated views use the component-aware context.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.view.ViewProvider;

public abstract class Hilt_ProductInfosReviewsFilterFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    // The null check keeps the first wrapper for the fragment's lifetime. Repeated attaches do not
    // rebuild it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasHiltContext is read from the library flag using the base context, and getContext later
      // uses it to decide whether to return the wrapper when no base context exists.
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and hasHiltContext false, this returns null rather than wrapping a null
    // context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager.
   */
  public final FragmentComponentManager componentManager() {
    // The unlocked read of the volatile field avoids locking once the manager exists. The re-check
    // inside the lock ensures only one manager is created when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    // initializeContext needs super.getContext() to be set, which super.onAttach provides, so the
    // order must stay.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself and clones it, so layouts inflated by this fragment resolve to the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so the two onAttach overloads together inject only once. generatedComponent() must
      // implement ProductInfosReviewsFilterComponent for the cast.
      injected = true;
      ((ProductInfosReviewsFilterComponent) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<ProductInfosReviewsFilterFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet, or when the existing wrapper belongs to this same
    // activity. Attaching to a different activity throws.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
