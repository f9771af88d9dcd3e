/*
 * Injects a BaseComposeActivity subclass parameterised by a UiState and a StatefulPresenter over
 * it. A listener registered in the constructor calls inject when the context appears. inject
 * obtains the component through a lazily built ActivityComponentManager, casts it to
 * FullscreenVideoActivityComponent and injects the concrete FullscreenVideoActivity. The default
 * ViewModel factory wraps the inherited one.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeActivity;
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter;
import com.seltaro.galbeza.tech_compose.mvp.base.UiState;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for FullscreenVideoActivity. inject casts this to FullscreenVideoActivity, so only that
 * class may extend it.
 */
public abstract class Hilt_FullscreenVideoActivity<S extends UiState, P extends StatefulPresenter<?, S>> extends BaseComposeActivity<S, P> implements GeneratedComponentManager {

    /**
     * Created on demand by componentManager; volatile so the assignment made under the lock is
     * visible to readers on the unlocked path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked true before the component call, so only the first inject reaches it, and a failed
     * attempt is not repeated.
     */
    public boolean injected = false;

    public Hilt_FullscreenVideoActivity() {
        // Defers injection to the context-available callback instead of the constructor.
        _initHiltInternal();
    }

    // Injects the activity as soon as its context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FullscreenVideoActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Inherited factory used as the delegate of the activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, guarded by a lock.
    public final ActivityComponentManager componentManager() {
        // The unlocked read serves later calls; the re-check inside componentManagerLock keeps
        // racing threads to a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FullscreenVideoActivityComponent) generatedComponent()).injectFullscreenVideoActivity((FullscreenVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
