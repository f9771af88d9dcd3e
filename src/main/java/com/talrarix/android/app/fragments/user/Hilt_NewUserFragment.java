/*
 * Gives NewUserFragment a dependency component and injects it once when the fragment attaches.
 * Each onAttach overload calls the superclass first, then initializeContext, which wraps the host
 * context and reads the getContext flag, then injectIfNecessary, which takes the component from
 * the lazily built FragmentComponentManager and passes this fragment to NewUserFragmentInjector.
 * getContext and onGetLayoutInflater expose wrapped contexts rather than the host's, and the
 * default ViewModel factory is wrapped as well.
 */
package com.talrarix.android.app.fragments.user;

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

/** Base class that injects {@link NewUserFragment} when it is attached. */
public abstract class Hilt_NewUserFragment<S extends UiState, P extends StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
  /** The ContextWrapper for this fragment. */
  public ContextWrapper contextWrapper;

  /** Whether the getContext() fix is disabled for the host context. */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injection starts, so later onAttach calls from either overload skip it.
   */
  public boolean injected = false;

  private void initializeContext() {
    // Works only while contextWrapper is null, so the wrapper and flag come from the first host
    // context seen.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      // disableGetContextFix is set only inside initializeContext, so before the first attach this
      // returns null; once it has been read as true, a detached fragment gets its earlier wrapper
      // back.
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Lazily creates the component manager, using double-checked locking. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The re-check under componentLock keeps two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater into the component's context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects this fragment only once. */
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      NewUserFragmentInjector injector = ((NewUserFragmentInjector) generatedComponent());
      NewUserFragment insideFragment = ((NewUserFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      injector.injectNewUserFragment(insideFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // On first attach contextWrapper is null and this passes; a later attach to a different
    // activity than the wrapper's throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeContext();
    injectIfNecessary();
  }
}
