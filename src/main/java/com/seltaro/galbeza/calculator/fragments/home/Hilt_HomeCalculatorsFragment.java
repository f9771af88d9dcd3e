/*
 * Base fragment that connects the home calculators fragment to its own fragment component.
 * Attaching first builds a wrapped context and then has the component inject the fragment once
 * through HomeCalculatorsFragmentInjector. The component manager is created lazily under a lock.
 * The wrapped context is returned by getContext and used for layout inflation, and ViewModels get
 * a wrapping factory, so all of them resolve dependencies through this fragment's component. The
 * wrapper is not cleared on detach, so a later attach must be to the same activity.
 */
package com.seltaro.galbeza.calculator.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeCalculatorsFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements GeneratedComponentManager {
   /**
    * Wrapped host context: null until the first attach, built once, and then kept.
    */
   public ContextWrapper componentContext;
   public boolean contextFallbackEnabled;
   /**
    * Volatile, so the unlocked null check in componentManager() sees a fully built instance.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injection, so that the two onAttach overloads, which can both run during one
    * attach, inject only once.
    */
   public boolean injected = false;

   private void ensureComponentContext() {
      if (componentContext == null) {
         componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read from the unwrapped context; when true, getContext keeps returning the cached
         // wrapper after detach.
         contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // When detached with the flag off, this reports no context, as a plain Fragment does,
      // instead of the stale wrapper.
      if (super.getContext() == null && !contextFallbackEnabled) {
         return null;
      }
      this.ensureComponentContext();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      if (componentManager == null) {
         // Double-checked locking: only the first caller creates the manager, and later calls skip
         // the lock.
         synchronized(componentLock) {
            if (componentManager == null) {
               componentManager = this.createComponentManager();
            }
         }
      }

      return componentManager;
   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so the
      // later ensure and inject calls find their work already done.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
   }

   public void inject() {
      if (!injected) {
         // The component must implement HomeCalculatorsFragmentInjector, or the cast below throws
         // ClassCastException.
         injected = true;
         ((HomeCalculatorsFragmentInjector)this.generatedComponent()).inject((HomeCalculatorsFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = componentContext;
      // A retained fragment keeps its old wrapper, so attaching it to a different activity throws
      // IllegalStateException here.
      Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with this inflater get a context that wraps this fragment, so they can
      // reach its component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
