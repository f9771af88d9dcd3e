/*
 * Injects a regular fragment from its own component when it attaches, mirroring the bottom sheet
 * variant but through WebviewFragmentInjector. Attaching builds a context wrapper once and then
 * injects. generatedComponent and inject share one lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater expose the wrapper, so consumers of the fragment's context
 * see it instead of the raw host.
 */
package com.seltaro.galbeza.deeplinking.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.view.ViewProvider;

public abstract class Hilt_WebviewFragment<T extends BasePresenter<?>, B extends ViewProvider> extends
      BaseFragment<T, B> implements GeneratedComponentManager {

   /**
    * Built once and never cleared in this class, so after a detach it still refers to the first
    * host; onAttach(Activity) compares any new activity against it.
    */
   public ContextWrapper componentContext;
   public boolean contextInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   // Wraps the host context once, on first use after attach.
   private void initComponentContext() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before the first attach the base context is null and contextInjected still holds its
      // default false, so the result is null. Once the wrapper exists and the flag read in
      // initComponentContext is true, the wrapper is returned even without a base context.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initComponentContext();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            // The second null test, made under the lock, stops two threads that both passed the
            // first test from each building a manager.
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
      initComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's own context, rather than the host's, keeps its configuration while
      // adding the component lookup.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void inject() {
      // The flag is set before the call, so a repeat from the other onAttach overload does
      // nothing; the cast requires this object to be a WebviewFragment.
      if (!injected) {
         injected = true;
         ((WebviewFragmentInjector) generatedComponent())
               .injectWebviewFragment(((WebviewFragment) UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = componentContext;
      // A null wrapper means first attach and always passes; an existing wrapper must lead back to
      // this same activity, or the state check fails.
      Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      initComponentContext();
      inject();
   }
}
