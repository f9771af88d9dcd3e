/*
 * Base fragment for LoyaltyProgramAdvantagesFragment that ties Hilt injection to the fragment
 * lifecycle. Both onAttach overloads build a component-aware ContextWrapper around the host
 * context once and then call inject(). inject() casts the lazily built component to
 * LoyaltyProgramAdvantagesFragmentComponent and injects this instance at most once. getContext()
 * and onGetLayoutInflater() hand out wrapped contexts, so code that uses them reaches the
 * fragment's component. The default ViewModel factory is replaced by Hilt's fragment factory.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoyaltyProgramAdvantagesFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is made. When it is false,
   * getContext() returns null whenever the fragment has no base context.
   */
  public boolean componentContextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureContextWrapper() {
    // Builds the wrapper only once and keeps it, so later calls reuse it even after the base
    // context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the flag is true and there is no base context, the check passes and the call goes on to
    // ensureContextWrapper().
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Same double-checked locking as in the activity base: the lock is taken only while the
    // manager is still missing.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context, so views this fragment inflates can reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // This class only ever sets the flag to true, so calls from both onAttach overloads inject
      // just once.
      injected = true;
      ((LoyaltyProgramAdvantagesFragmentComponent) generatedComponent()).inject(UnsafeCasts.<LoyaltyProgramAdvantagesFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which happens if the same
    // fragment instance is attached again to a new activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
