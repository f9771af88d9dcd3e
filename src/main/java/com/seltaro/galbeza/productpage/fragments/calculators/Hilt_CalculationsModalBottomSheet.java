/*
 * Hooks a Compose bottom sheet into Hilt. It lazily creates one FragmentComponentManager and wraps
 * the host context in Hilt's component-aware wrapper. It then injects the concrete
 * CalculationsModalBottomSheet on attach. Both onAttach overloads call injectIfNecessary and then
 * inject, and the injected flag turns repeat calls into no-ops. getContext, the layout inflater
 * and the view model factory all hand out the wrapped or Hilt-aware versions, so objects created
 * from them see this fragment's component.
 */
package com.seltaro.galbeza.productpage.fragments.calculators;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseBottomSheetDialogComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CalculationsModalBottomSheet<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseBottomSheetDialogComposeFragment<S, P> implements GeneratedComponentManager {
  /**
   * Assigned once under componentManagerLock, and volatile so the unlocked null check in
   * componentManager() sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Taken from the Hilt flag when the wrapper is first built; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  public boolean contextInjected;

  public boolean injected = false;

  /**
   * Runs only while componentContext is null, so later calls keep the first wrapper and the first
   * flag value.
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
    // With no host context and the flag off, null is returned instead of the cached wrapper.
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
    // Setting the flag before injecting makes any later onAttach skip member injection.
    if (!injected) {
      injected = true;
      ((CalculationsModalBottomSheetInjector) generatedComponent()).inject((CalculationsModalBottomSheet) UnsafeCasts.unsafeCast(this));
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
    // Views inflated through this clone get the component-aware context rather than the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A cached wrapper must belong to the activity now being attached, so a fragment moved to a
    // new activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }
}
