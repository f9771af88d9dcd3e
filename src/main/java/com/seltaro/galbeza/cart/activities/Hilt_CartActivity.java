/*
 * Gives an activity its injected fields from an activity-level component without overriding
 * onCreate. The constructor registers a context-available listener that calls inject. inject casts
 * the lazily built component to CartActivityInjector and passes this object as a CartActivity. The
 * same component backs generatedComponent, and getDefaultViewModelProviderFactory wraps the
 * superclass factory through DefaultViewModelFactories.
 */
package com.seltaro.galbeza.cart.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.webview.activities.authenticated.AuthenticatedWebviewActivity;
import com.seltaro.galbeza.webview.activities.authenticated.AuthenticatedWebviewActivityPresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.view.ViewProvider;

public abstract class Hilt_CartActivity<T extends AuthenticatedWebviewActivityPresenter<?>, B extends ViewProvider>
      extends AuthenticatedWebviewActivity<T, B> implements GeneratedComponentManager {

   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_CartActivity() {
      super();
      // Registering in the constructor puts the listener in place before the activity's context is
      // first made available, so that event cannot pass without injection.
      registerInjectionListener();
   }

   // Injects as soon as the activity has a context.
   private void registerInjectionListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // The volatile field is read outside the lock, and under componentLock the manager is
      // created at most once even if threads race.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      // The flag makes every later call a no-op; the cast throws if this object is not a
      // CartActivity.
      if (!injected) {
         injected = true;
         ((CartActivityInjector) generatedComponent())
               .injectCartActivity(((CartActivity) UnsafeCasts.unsafeCast(this)));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
   }
}
