/*
 * Base Compose fragment, typed by a UiState and a StatefulPresenter, that injects
 * LoyaltyConversionFragment through Hilt's FragmentComponentManager. Both onAttach overloads first
 * build a wrapped context with initContext() and then call inject(), which casts the component to
 * LoyaltyConversionFragmentInjector and runs once. getContext() and onGetLayoutInflater hand out
 * contexts wrapped for this fragment. onAttach(Activity) refuses to re-attach to a different
 * activity.
 */
package com.seltaro.galbeza.card.fragments.conversion;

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

public abstract class Hilt_LoyaltyConversionFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  // Context handed out by getContext(), wrapping the base context of the fragment.
  public ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag read when the wrapper is built. getContext() uses it to
   * decide between null and the kept wrapper after the base context goes away.
   */
  public boolean contextChecked;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Unattached with contextChecked false, the result is null. With contextChecked true it can
    // only have been set alongside the wrapper, so initContext does nothing and the existing
    // wrapper is returned.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initContext() {
    // The first call fixes the wrapper for the fragment's lifetime. Both fields are assigned
    // together, so contextChecked is never true while contextWrapper is null.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: the wrapper is created before inject() asks the component manager for the
    // component.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated by this fragment receive a context wrapped around the inflater's own
    // context and this fragment, not the bare activity context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the injector call, so the second onAttach pass skips injection.
      injected = true;
      ((LoyaltyConversionFragmentInjector) generatedComponent()).injectLoyaltyConversionFragment((LoyaltyConversionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = this.contextWrapper;
    // The check passes when no wrapper exists yet. Otherwise the wrapper's activity must be this
    // exact activity instance, and checkState throws with the given message when it is not.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    // Repeating these calls is harmless, because initContext keeps the existing wrapper and
    // inject() checks the injected flag.
    inject();
  }
}
