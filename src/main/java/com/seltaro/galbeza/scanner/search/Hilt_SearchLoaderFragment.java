/*
 * Injects a search loader fragment whose component comes from the superclass chain rather than
 * from a manager declared here. inject() overrides the NavGraphFragment method: it casts this to
 * GeneratedComponentManager, then casts the generated component to SearchLoaderFragmentInjector.
 * The runtime object must therefore implement GeneratedComponentManager. Context wrapping, the
 * retained-fragment check, and inflater cloning work as in the other Hilt fragments.
 */
package com.seltaro.galbeza.scanner.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.seltaro.galbeza.tech.core.di.NavGraphFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchLoaderFragment extends NavGraphFragment {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Separate from any flag in the superclass, so this class's injection runs once per instance.
   */
  public boolean loaderInjected = false;

  @Override
  public void inject() {
    if (!loaderInjected) {
      loaderInjected = true;
      ((SearchLoaderFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<SearchLoaderFragment>unsafeCast(this));
    }
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached, unless the fix flag was read as true, in which case the wrapper
    // from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a re-attach to a different activity than the one the existing wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
