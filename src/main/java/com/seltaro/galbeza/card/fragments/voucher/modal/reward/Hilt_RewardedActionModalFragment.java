/*
 * Injects a bottom sheet dialog fragment from a per-fragment component once the fragment attaches.
 * Both onAttach overloads first wrap the host context through
 * FragmentComponentManager.createContextWrapper and then call inject. inject casts the lazily
 * built component to RewardedActionModalFragmentInjector, and the injected flag limits this to one
 * run. getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory passes the superclass factory on to
 * DefaultViewModelFactories.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseBottomSheetDialogFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.view.ViewProvider;

public abstract class Hilt_RewardedActionModalFragment<T extends BasePresenter<?>, B extends ViewProvider>
      extends BaseBottomSheetDialogFragment<T, B> implements GeneratedComponentManager {

   public ContextWrapper componentContext;
   public boolean contextInjected;
   /**
    * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
    * manager; it is written only inside componentManager().
    */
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

   /**
    * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    * second test under componentLock stops two racing threads from each creating one.
    */
   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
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
      // The flag turns the second attach path, or any repeat attach, into a no-op; the cast throws
      // unless this object really is a RewardedActionModalFragment.
      if (!injected) {
         injected = true;
         ((RewardedActionModalFragmentInjector) generatedComponent())
               .injectRewardedActionModalFragment(((RewardedActionModalFragment) UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      // contextInjected only becomes true inside initComponentContext after the wrapper exists, so
      // reaching this line with a null base context reuses the earlier wrapper and never builds
      // one from null.
      initComponentContext();
      return componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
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
      // The cloned inflater carries the wrapper as its context, so views inflated through it see
      // that wrapper rather than the bare host.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = componentContext;
      // A wrapper left from an earlier attach must belong to this same activity; otherwise the
      // check fails with the message below instead of reusing a stale context.
      Preconditions.checkState(wrappedContext == null
                  || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      initComponentContext();
      inject();
   }
}
