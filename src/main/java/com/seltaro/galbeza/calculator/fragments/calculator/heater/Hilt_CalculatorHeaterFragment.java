/*
 * Gives a BaseComposeFragment subclass Hilt injection as a CalculatorHeaterFragment. Attaching
 * wraps the host Context in a ContextWrapper bound to this fragment. It then injects the fragment
 * once via the HeaterFragmentInjector obtained from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater both return wrapped contexts so inflated views can reach the
 * component. ViewModel creation defaults to Hilt's fragment factory. componentLock guards creation
 * of the manager, and the wrapper and injected flag are filled in during attach.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater;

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

public abstract class Hilt_CalculatorHeaterFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P>
    implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Volatile lets componentManager() read this field without the lock and still see a completely
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContext false, the result is null. In every other case
    // the wrapper is returned, built now if it does not exist yet, or kept from an earlier attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initComponentContext() {
    // The wrapper and the fix flag are set once; repeat calls leave both as first computed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids locking once the manager exists, and the inner
    // test stops a second thread from replacing it.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // The context wrapper has to exist before injectIfNeeded runs, so that the component is
    // reachable through getContext.
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context so layouts inflated here resolve dependencies against this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager
        .createContextWrapper(inflater, this));
  }

  // Injects this fragment only once through its component.
  public void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means a nested attach during injection sees it set and skips a
      // second injection.
      injected = true;
      ((HeaterFragmentInjector) generatedComponent()).injectHeaterFragment((CalculatorHeaterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must trace back to the same activity; a different one
    // makes checkState throw.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
