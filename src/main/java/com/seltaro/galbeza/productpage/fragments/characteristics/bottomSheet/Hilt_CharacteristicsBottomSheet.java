/*
 * Connects a presenter-based bottom sheet dialog fragment to Hilt. It creates one
 * FragmentComponentManager on first use and wraps the host context so lookups reach the fragment's
 * component. It then injects ProductCharacteristicsNotificationBottomSheetFragment when attached.
 * Each onAttach overload builds the wrapper if needed and calls inject, which runs only once
 * because of the injected flag. The overridden context, inflater and view model factory all expose
 * the Hilt-aware wrapper.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseBottomSheetDialogFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.view.ViewProvider;

public abstract class Hilt_CharacteristicsBottomSheet<T extends BasePresenter<?>, B extends ViewProvider> extends BaseBottomSheetDialogFragment<T, B> implements GeneratedComponentManager {
  /**
   * Double-checked under componentManagerLock; volatile makes the first, unlocked read safe to
   * return.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Mirrors the Hilt context flag at wrapper creation; when true, getContext returns the wrapper
   * even with no host.
   */
  public boolean contextInjected;

  public boolean injected = false;

  /**
   * Creates the wrapper only once, while componentContext is still null; every later call reuses
   * it.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the component call, so a second attach does not inject twice.
      injected = true;
      ((CharacteristicsBottomSheetInjector) generatedComponent()).inject((ProductCharacteristicsNotificationBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the host context is absent and the flag is off, the fragment reports no context instead
    // of handing out the old wrapper.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes inflated views resolve through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a re-attach whose activity differs from the one behind the cached wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }
}
