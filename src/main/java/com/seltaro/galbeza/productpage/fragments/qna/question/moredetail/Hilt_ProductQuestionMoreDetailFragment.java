/*
 * Gives a presenter-and-view-provider fragment Dagger Hilt injection. On attach it wraps the host
 * context once and builds one FragmentComponentManager lazily behind generatedComponent(). It then
 * injects through ProductQuestionMoreDetailFragmentInjector. getContext, the inflater and both
 * onAttach overloads share componentContext, and ViewModel creation goes through Hilt's fragment
 * factory.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech.core.di.BaseFragment;
import com.seltaro.galbeza.tech.core.di.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.view.ViewProvider;

public abstract class Hilt_ProductQuestionMoreDetailFragment<T extends BasePresenter<?>, B extends ViewProvider> extends BaseFragment<T, B> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;

    public boolean contextCreated;

    /**
     * Only the first call builds the wrapper; contextCreated keeps the result of
     * FragmentGetContextFix.isFragmentGetContextFixDisabled for that
     * same context.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host unless the stored flag is true. In that case a
        // detached fragment still receives the earlier wrapper.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class factory with Hilt's fragment factory, so ViewModels requested
        // without an explicit factory use it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentManagerLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    /**
     * Double-checked locking on a volatile field. Once set, reads skip the lock, and the inner
     * null check keeps racing threads from creating two managers.
     */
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

    public void inject() {
        // Setting the flag before the injector call keeps the two onAttach overloads from
        // injecting twice. A failed injection is not retried.
        if (!injected) {
            injected = true;
            ((ProductQuestionMoreDetailFragmentInjector) generatedComponent()).injectProductQuestionMoreDetailFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Always passes on the first attach. It fails with this message when an existing wrapper's
        // activity differs from the activity now attaching.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();

        inject();
    }
}
