/*
 * Base fragment that connects the addresses list fragment to Hilt. On attach it wraps the host
 * context, then injects through the component that getComponentManager creates on demand, cast to
 * AddressesFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views see the fragment's component. The Activity overload of onAttach also
 * refuses a second attach to a different activity.
 */
package com.galbeza.lmfr.addresses.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressesFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P>
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Records FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context when the
   * wrapper is built; it stays false until the first attach.
   */
  public boolean contextCheck;
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  private void injectContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null: with the flag false this returns null like a plain
    // fragment, with it true the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !this.contextCheck) {
      return null;
    }
    injectContext();
    return this.contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach so super.getContext() is non-null when the wrapper is built from
    // it.
    injectContext();
    injectInternal();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment only on the first attach.
  public void injectInternal() {
    if (this.injected) {
      return;
    }
    this.injected = true;
    ((AddressesFragmentInjector) generatedComponent())
        .injectFragment((AddressesFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = this.contextWrapper;
    // An existing wrapper must belong to this same activity, since the wrapper and the injected
    // flag are kept from the first attach.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    injectInternal();
  }
}
