/*
 * Hooks ErrorScreenFragment, a BaseFragment subclass, into Hilt. Attaching wraps the host context
 * once, creates a FragmentComponentManager on first use, and injects the fragment through
 * ErrorScreenFragmentComponent at most once per instance. The same wrapper is returned by
 * getContext and used to clone the layout inflater. Attaching again to a different activity fails
 * the state check.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ErrorScreenFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T,B> implements GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object() ;

  public ContextWrapper contextWrapper;

  public boolean isHiltContext;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The manager is built on first use under componentManagerLock. The volatile field lets later
   * calls skip the lock.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);}

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may itself call onAttach(Activity), which wraps and injects first.
    // The wrapper and injected checks then make these two calls no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Only a first attach (no wrapper yet) or one to the same activity passes. Otherwise
    // IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity( wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null once detached, unless the get-context fix flag is disabled, in which case the
    // stored wrapper is still returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;}
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base context and never rebuilt. isHiltContext is read from the same
      // base context at the same moment.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members only once.
  public void inject() {
    if (!injected) {
      // Flagging before the call means a failure inside injectFragment is not retried. The casts
      // require ErrorScreenFragmentComponent on the component and an ErrorScreenFragment as this
      // object.
      injected = true;
      ((ErrorScreenFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(  this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context carrying this fragment, so views inflated for it can
    // reach the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( inflater, this));}
}
