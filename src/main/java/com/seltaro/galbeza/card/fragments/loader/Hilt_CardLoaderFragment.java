/*
 * Connects a BaseComposeFragment to Hilt's fragment component for CardLoaderFragment. On attach it
 * wraps the host context once and injects members through a component that getComponentManager
 * creates lazily and generatedComponent exposes. getContext and the layout inflater hand out
 * FragmentComponentManager wrappers, and ViewModel factories go through Hilt's fragment defaults.
 */
package com.seltaro.galbeza.card.fragments.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CardLoaderFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P>
    implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so the double-checked creation in getComponentManager shows other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag; when true, getContext keeps returning the cached wrapper
   * even after the base context has become null.
   */
  public boolean isHiltContext;

  public boolean injected = false;
  
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment (null base context) reports null, as a plain
    // Fragment would.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the fragment's component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that is used by getComponentManager().
   *
   * <p>Override this method to provide custom semantics for providing the dagger component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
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
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity, i.e. the same instance is attached to a new host.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  // Injects the fragment's members only once.
  public void injectMembers() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach overload or a reentrant call does
      // nothing; the casts fail with ClassCastException if the component does not implement
      // CardLoaderFragmentInjector or this object is not a CardLoaderFragment.
      injected = true;
      ((CardLoaderFragmentInjector) generatedComponent()).injectCardLoaderFragment(
          (CardLoaderFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
