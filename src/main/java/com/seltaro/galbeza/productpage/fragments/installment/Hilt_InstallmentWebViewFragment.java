/*
 * Gives a BaseComposeFragment subclass dependency injection. Attaching wraps the host context, and
 * the concrete InstallmentWebViewFragment is injected through InstallmentFragmentInjector. The
 * component comes from a FragmentComponentManager that is created on first use under
 * componentLock. The wrapper is stored in componentContext and returned by getContext.
 * onGetLayoutInflater wraps the inflater, so composed or inflated views see the component-aware
 * context. Both onAttach overloads run the same initialize-then-inject sequence, and the guards
 * make the repeat calls harmless.
 */
package com.seltaro.galbeza.productpage.fragments.installment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InstallmentWebViewFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeContext() {
    // Creating the wrapper only once lets onAttach(Activity) compare any later activity against
    // the first one.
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
    // Returns null when there is no base context and hasHiltContext is false, so no wrapper is
    // built around null.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed through to the library as the fallback factory for view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the fast path skips the lock once the manager
    // exists, and the locked re-check prevents a second manager.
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
    // Must follow super.onAttach, because initializeContext reads super.getContext(), which is
    // null until the fragment is attached.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so layouts inflated through it carry the
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    // Reached only through componentManager(), which calls it while holding componentLock.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before the call, so later onAttach calls skip injection. generatedComponent() must implement
      // InstallmentFragmentInjector or the cast fails.
      injected = true;
      ((InstallmentFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<InstallmentWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // If a wrapper already exists for another activity, this throws. A first attach, or a repeat
    // attach with the same activity, passes.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
