/*
 * Gives SuccessFragment a Hilt fragment component. Attach is the entry point: it builds a context
 * wrapper around the host and then injects through SuccessFragmentInjector, with a flag limiting
 * injection to one run. Later calls to getContext return that same wrapper, the layout inflater is
 * cloned into a new wrapper each time, and the default view-model factory is swapped for Hilt's,
 * which gets the superclass factory as its delegate.
 */
package com.seltaro.galbeza.brirotia.fragments.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import app.view.ViewProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuccessFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements GeneratedComponentManager {
  /**
   * Null until the first generatedComponent call; after that the same manager serves every call.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public boolean isHiltContext;

  /**
   * A dedicated lock object, so building the manager does not synchronize on the fragment itself.
   */
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only on that first wrap, so getContext keeps the value taken from the first
      // host.
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
  public Context getContext() {
    // Before the first wrap the flag is false, so a fragment not yet attached returns null rather
    // than a wrapper around nothing.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext =  contextWrapper;
    // Compares only when a wrapper exists; re-attaching to the same activity passes and reuses it,
    // while a different activity fails.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater ties views inflated through it to this fragment's component; the
    // wrapper is new on each call, not the cached contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectFragment() {
    // Inject should only be called once, so only inject if it hasn't been injected already.
    if (!injected) {
      // Flag first, then inject, so inject runs at most once even if the first attempt throws.
      injected = true;
      SuccessFragmentInjector injector = (SuccessFragmentInjector) generatedComponent();
      SuccessFragment uncheckedFragment = (SuccessFragment) UnsafeCasts.unsafeCast(this);

      injector.inject(uncheckedFragment);
    }

  }
}
