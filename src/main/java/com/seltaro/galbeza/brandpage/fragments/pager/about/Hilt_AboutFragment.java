/*
 * Injects an about fragment from a Hilt component. The first attach wraps the host context and
 * stores it; that wrapper then backs getContext and the layout inflater, so both resolve to the
 * component-aware context. A component manager is built lazily under a lock and serves both
 * generatedComponent and injection. Each onAttach overload wraps first and injects second, and a
 * flag keeps injection to one run per instance.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B>
    implements GeneratedComponentManager<Object> {
  /**
   * Wrapped host context; stays null until initContext first runs and is not cleared by this
   * class.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper; while false, getContext reports null whenever the parent has no
   * context.
   */
  public boolean getContextFixDisabled;

  /**
   * Volatile so that a manager created under the lock is seen fully built by the unlocked check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Guarded by the null check, so a second attach keeps the first wrapper and flag.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A fragment without a host context gets null here rather than a wrapper over null, unless the
    // fix flag is set.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The outer check avoids locking once the manager exists; the inner check, under the lock, stops
   * two threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater see the wrapped context and so reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectMembers() {
    // Setting the flag before the call makes later attaches skip injection, and an inject that
    // throws is not run again.
    if (!injected) {
      injected = true;
      ((AboutFragmentInjector) generatedComponent()).inject(UnsafeCasts.<AboutFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper must point to this same activity; a different one makes checkState throw
    // IllegalStateException before any injection.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectMembers();
  }
}
