/*
 * Connects the home page fragment to Hilt's fragment-level graph on top of a Compose base
 * fragment. Both onAttach overloads wrap the base context once and then run inject(). inject()
 * casts the component from a lazily built FragmentComponentManager to HomePageFragmentV2Injector.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, so callers and inflated views
 * reach the component instead of the plain host context. Reattaching to a different activity fails
 * in onAttach(Activity).
 */
package com.talrarix.android.app.fragments.homeV2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomePageFragmentV2<
    S extends com.seltaro.galbeza.tech_compose.mvp.base.UiState,
    P extends com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter<?, S>>
    extends BaseComposeFragment<S, P>
    implements GeneratedComponentManager {
  /**
   * Created once by injectContext() and kept afterwards. onAttach(Activity) compares its activity
   * against a newly attached one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read only by getContext(). When true, the wrapper is still returned after the base context is
   * gone.
   */
  public boolean fallbackContextEnabled;

  /**
   * Volatile for the unlocked read in componentManager(). It is built only under
   * componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject() run the injector once even though both onAttach paths call it.
   */
  public boolean injected = false;

  // Wraps the base context once so the fragment resolves its component from it.
  private void injectContext() {
    if (contextWrapper == null) {
      contextWrapper =FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper and never updated, so it reflects the context seen at the
      // first wrap.
      fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager componentManager() {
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

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null.
    // With it true, it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !fallbackContextEnabled) {
      return null;
    } else {
      injectContext();
      return contextWrapper;
    }
  }

  @Override
  public void onAttach(Context context) {
    // In AndroidX, super.onAttach(Context) may call onAttach(Activity) itself. The null check in
    // injectContext() and the injected flag make the next two calls harmless.
    super.onAttach(context);
    injectContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper resolves to this same activity.
    // Otherwise it throws IllegalStateException with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    injectContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated here get that wrapper
    // as their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  // Injects the fragment only once.
  public void inject() {
    if (!injected) {
      // Set before the cast, so the second onAttach path returns at once.
      injected = true;
      ((HomePageFragmentV2Injector) generatedComponent())
          .inject((HomePageFragmentV2) UnsafeCasts.unsafeCast(this));
    }
  }
}
