/*
 * Base for the addresses loader fragment that adds Hilt context wrapping and one-time injection to
 * AuthGateFragment. Attaching builds a wrapper from the host context, then calls inject. inject
 * casts this object to GeneratedComponentManager to get the component and injects it as an
 * AddressesLoaderFragment, so the runtime instance must be both. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the Activity overload of onAttach rejects
 * attaching to a different activity.
 */
package com.galbeza.lmfr.addresses.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.AuthGateFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddressesLoaderBaseFragment extends AuthGateFragment {
  public ContextWrapper contextWrapper;

  public boolean contextCheck;

  /**
   * Set before injecting and never cleared, so a second attach skips injection.
   */
  public boolean injected2 = false;

  private void injectContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  // Injects this fragment only on the first attach.
  @Override
  public void inject() {
    if (this.injected2)
      return; 
    this.injected2 = true;
    ((AddressesLoaderFragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this))
      .generatedComponent())
      .injectFragment((AddressesLoaderFragment)UnsafeCasts.unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Returns null once detached unless the flag recorded at first attach is true, in which case
    // the old wrapper is returned.
    if (super.getContext() == null && !this.contextCheck)
      return null; 
    injectContext();
    return this.contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
      .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // The kept wrapper was built for the first activity, so reattaching elsewhere must fail here.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    inject();
  }
}
