/*
 * Base fragment that connects GdprBannerFragment to Hilt. Attaching first builds a context wrapper
 * tied to this fragment, then injects the fragment through the component that componentManager
 * creates lazily. getContext returns that wrapper, and onGetLayoutInflater returns an inflater
 * built around a similar wrapper, instead of the raw host context. ViewModel lookups go through
 * Hilt's fragment factory. Both onAttach overloads call initContextWrapper before inject.
 */
package com.talrarix.android.gdpr.ui.fragments.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.view.ViewProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GdprBannerFragment<T extends BasePresenter<?>, B extends ViewProvider>
    extends BaseFragment<T, B> implements GeneratedComponentManager {
  /**
   * Created once, on the first attach, and reused afterwards; getContext returns it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Cached result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
   * getContext keeps returning the wrapper even after the fragment's own context is gone.
   */
  public boolean contextFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  final public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With contextFlag false this returns null;
    // with it true, the wrapper made at attach is returned. The flag is only set together with the
    // wrapper, so it is never true while the wrapper is null.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag =FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater nonCachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    LayoutInflater inflater = nonCachedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(nonCachedLayoutInflater,this));
    return inflater;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      GdprBannerFragmentInjector injector = (GdprBannerFragmentInjector) generatedComponent();
      injector.injectFragment(UnsafeCasts.<GdprBannerFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws IllegalStateException if a wrapper already exists but belongs to a different
    // activity, as happens when a fragment is kept across activity recreation.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
