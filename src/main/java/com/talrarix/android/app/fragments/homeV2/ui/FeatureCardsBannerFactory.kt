/*
 * Builds the feature-cards banner container for a context, gives it a localized title and
 * subscribes a FeatureCardClickHandler to its item clicks, so each click is handled against the
 * two view models.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.content.Context
import app.injection.StringIds
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetFeatureCardsViewModel
import com.seltaro.galbeza.tech.medialoader.views.HomeBannerContainerRecycler

internal class FeatureCardsBannerFactory(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetFeatureCardsViewModel
) : Function1<Context, HomeBannerContainerRecycler> {
    override operator fun invoke(context: Context): HomeBannerContainerRecycler {
        // The display analytics event is sent each time a container is created, before it is
        // built, not when banners are bound.
        parentViewModel.setAnalyticsEvent(viewModel.createBannerDisplayEvent())
        return HomeBannerContainerRecycler(context).apply {
            title = context.getString(StringIds.featureCardsTitle)
            itemClicked.subscribe(
                FeatureCardClickHandler(
                    parentViewModel = parentViewModel,
                    viewModel = viewModel,
                    context = context
                )::invoke
            )
        }
    }
}
