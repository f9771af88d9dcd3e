package com.talrarix.android.app.main.contact.feedbacks;

import android.content.Context;

import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedbacksPresenter by passing every dependency to FeedbacksFactory.createPresenter.
 */
public final class FeedbacksPresenterFactory implements Factory<FeedbacksPresenter> {

    public static FeedbacksPresenter provide(FeedbacksView view, Context context, UserManager userManager, ConfigManager configManager, CountryConfigManager countryConfigManager, StoreManager storeManager) {
        // The arguments keep the createPresenter order. A null presenter throws here instead of
        // reaching the view.
        return Preconditions.checkNotNullFromProvides(FeedbacksFactory.INSTANCE.createPresenter(view, context, userManager, configManager, countryConfigManager, storeManager));
    }
}
