/*
 * Adds dependency injection to a BaseFragment subclass. On the first onAttach it wraps the host
 * context in a FragmentComponentManager wrapper, lazily builds the component manager and injects
 * the concrete ProductInfosReviewsFragment through ProductInfosReviewsComponent. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so context lookups and view inflation see
 * the component-aware context. componentContext, componentManager and injected are shared state.
 * initializeContext must run before getContext can return the wrapper, and inject does its work
 * only while injected is false.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.view.ViewProvider;

public abstract class Hilt_ProductInfosReviewsFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    // Builds the wrapper only once. Later attaches keep the first wrapper, and onAttach(Activity)
    // compares that wrapper's activity with the new one.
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
    // With no base context (before attach, or after detach while hasHiltContext is false) this
    // returns null instead of wrapping a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to the library's fragment factory, which uses it as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager.
    // The second check under componentLock stops two threads from each creating one.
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
    // super.onAttach runs first so that super.getContext() is set before initializeContext wraps
    // it.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views inflated for this fragment get the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so whichever onAttach overload runs second skips injection.
      // generatedComponent() must implement ProductInfosReviewsComponent for the cast that
      // follows.
      injected = true;
      ((ProductInfosReviewsComponent) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<ProductInfosReviewsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On first attach componentContext is null and the check passes. If a wrapper already exists
    // for a different activity, checkState throws with this message.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
