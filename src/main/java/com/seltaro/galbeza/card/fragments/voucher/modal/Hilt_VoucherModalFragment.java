/*
 * Adds Hilt injection to a BaseBottomSheetDialogFragment subclass. On attach it wraps the host
 * context, builds a FragmentComponentManager on first use, and casts that manager's component to
 * VoucherModalFragment_GeneratedInjector to fill this sheet's members. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views resolve through
 * the fragment's component. View models come from Hilt's fragment factory. initContext has to run
 * before injectFragment, and the injected flag stops repeated onAttach calls from injecting twice.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.view.ViewProvider;

import com.seltaro.galbeza.tech.core.di.BaseBottomSheetDialogFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoucherModalFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseBottomSheetDialogFragment<T, B> implements GeneratedComponentManager {
  /**
   * Built once by initContext from the host context; stays null until the first attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  public boolean contextFallback;

  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before inject runs, so a later or re-entrant call does nothing.
   */
  public boolean injected = false;

  /**
   * Only the first call builds anything; later calls keep the first wrapper and flag.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless the fallback flag was set, in which case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !contextFallback) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: the lock is taken only while the field is still null, so at most one
   * manager is built.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((VoucherModalFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<VoucherModalFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The sheet's views are inflated against the wrapper, not the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Rejects a later attach to a different activity, because the wrapper and the injected members
    // stay tied to the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
