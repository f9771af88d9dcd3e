/*
 * Gives a Compose fragment Dagger Hilt injection. On attach it wraps the host context once and
 * creates a single FragmentComponentManager on demand. It then injects the fragment through
 * ProductAskQuestionFragmentInjector. getContext, the layout inflater and both onAttach overloads
 * share the componentContext wrapper. Fields filled by injection are set only once the fragment
 * attaches.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add;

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

public abstract class Hilt_ProductAskQuestionFragment<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeFragment<S, P> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;

    public boolean contextCreated;

    /**
     * Only the first call builds the wrapper, and contextCreated keeps the flag read for that same
     * host context. Later calls change neither value, even if the host changes.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host and the stored flag is false. With the flag
        // true, a detached fragment still gets the wrapper built earlier.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking. The volatile read skips the lock once the field is set, and the
     * second null check under componentManagerLock stops two threads from each creating a manager.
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public boolean injected = false;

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

    public void inject() {
        // The flag is set before the injector runs, so the two onAttach overloads inject at most
        // once. An injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((ProductAskQuestionFragmentInjector) generatedComponent()).injectProductAskQuestionFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // The first attach, with no wrapper yet, always passes. A later attach fails with this
        // message when the wrapper's activity differs from the new one.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();

        inject();
    }
}
