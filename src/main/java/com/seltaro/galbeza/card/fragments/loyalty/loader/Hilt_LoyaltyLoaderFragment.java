/*
 * Adds Hilt's context wrapper and member injection to an AuthGateFragment for
 * LoyaltyLoaderFragment. Unlike the other fragment bases here, it keeps no component manager of
 * its own: inject() overrides the superclass hook and reaches the component through this object as
 * a GeneratedComponentManager. Both onAttach overloads wrap the context once and then call
 * inject().
 */
package com.seltaro.galbeza.card.fragments.loyalty.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.AuthGateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_LoyaltyLoaderFragment extends AuthGateFragment {
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the cached wrapper even after super.getContext() has become
   * null.
   */
  public boolean isHiltContext;

  public boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only on the first attach; later calls reuse it, which is why onAttach(Activity)
      // checks that it belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The injector comes from generatedComponent() on UnsafeCasts.unsafeCast(this) cast to
      // GeneratedComponentManager, which must implement it;
      // the flag is set first, so this runs at most once.
      injected = true;
      ((LoyaltyLoaderFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoyaltyLoaderFragment((LoyaltyLoaderFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach first sets the base context that initContextWrapper wraps.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext gives views inflated by this fragment a context wrapper that carries the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if an earlier attach wrapped a different activity than the one
    // now passed in.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
