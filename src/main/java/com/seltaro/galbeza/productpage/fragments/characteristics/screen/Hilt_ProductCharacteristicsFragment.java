/*
 * Gives a Compose screen fragment Hilt injection. It builds a single FragmentComponentManager
 * lazily and wraps the host context with Hilt's component-aware wrapper. It injects
 * ProductCharacteristicsFragment during attach. Both onAttach overloads create the wrapper if
 * absent and then call inject, which is guarded by the injected flag so it runs once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped or Hilt-aware objects
 * tied to that same component.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen;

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

public abstract class Hilt_ProductCharacteristicsFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
  /**
   * Created at most once under componentManagerLock; volatile lets componentManager() skip the
   * lock after the first build.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Captured from the Hilt flag when the wrapper is made; when true, getContext still yields the
   * wrapper after detachment.
   */
  public boolean contextInjected;

  public boolean injected = false;

  /**
   * Builds the wrapper only while componentContext is null, so the first one made is kept for the
   * fragment's life.
   */
  private void injectIfNecessary() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager(
      ) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // No host context and a false flag yield null rather than the cached wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Marking injected first keeps repeated or re-entrant attach calls from injecting again.
    if (!injected) {
      injected = true;
      ((ProductCharacteristicsFragmentInjector) generatedComponent()).inject((ProductCharacteristicsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-aware context into every view it creates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment attached again must land on the same activity as its cached wrapper, or this
    // check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }
}
