/*
 * Builds the instant-offers banner container for a context, titles it with a localized string and
 * subscribes an InstantOffersClickHandler to its item clicks, so each click reaches the two view
 * models.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import android.content.Context
import app.injection.StringIds
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInstantOffersViewModel
import com.seltaro.galbeza.tech.medialoader.views.HomeBannerContainerRecycler

internal class InstantOffersBannerFactory(
    private val parentViewModel: HomePageViewModel,
    private val viewModel: WidgetInstantOffersViewModel
) : Function1<Context, HomeBannerContainerRecycler> {
    /**
     * Unlike the feature-cards factory, this factory sends no display analytics event when the
     * container is created.
     */
    override operator fun invoke(context: Context): HomeBannerContainerRecycler =
        HomeBannerContainerRecycler(context).apply {
            title =
                context.getString(StringIds.instantOffersTitle)
            itemClicked.subscribe(
                InstantOffersClickHandler(
                    parentViewModel = parentViewModel,
                    viewModel = viewModel,
                    context = context
                )::invoke
            )
        }
}
