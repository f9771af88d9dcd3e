/*
 * Renders the Compose home page and turns values emitted by the view model into side effects:
 * analytics tracking, in-app navigation and redirections. Each stream is collected as state
 * starting at null. A LaunchedEffect keyed on the current value acts only when that value is
 * non-null, then calls the matching clear method on the view model. Toolbar, scan, search and
 * scroll callbacks passed to the page graph track events or navigate directly, using the presenter
 * for tracking and the store id.
 */
package com.talrarix.android.app.fragments.homeV2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.talrarix.android.app.fragments.homeV2.ui.HomePageGraphV2
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.SearchBarClickEvent
import com.garleno.analytics.features.common.HomepageHeaderStoreClickEvent
import com.garleno.analytics.features.common.NavigationPage
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.extension.process
import com.seltaro.galbeza.deeplinking.model.extension.toRedirection
import com.seltaro.galbeza.scanner.ScannerActivity
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import res.AnimIds

class HomePageFragmentV2 : Hilt_HomePageFragmentV2<HomePageStateV2, HomePagePresenterV2>(),HomeNavigation {

    @Composable
    override fun Content(state: HomePageStateV2) {
        // Obtained through Compose's viewModel(), so it is scoped to the current
        // ViewModelStoreOwner rather than created per recomposition.
        val viewModel: HomePageViewModel = viewModel()
        val analyticsEventState = viewModel.analyticsEvent.collectAsState(initial = null)
        val navigationDirectionState = viewModel.navigationDirection.collectAsState(initial = null)
        val redirectionState = viewModel.redirection.collectAsState(initial = null)
        // Keying on the value restarts the effect whenever a different event arrives; the null
        // initial value makes it do nothing.
        LaunchedEffect(analyticsEventState.unwrapEvent()) {
            analyticsEventState.unwrapEvent()?.let { event ->
                presenter.trackEvent(event)
                viewModel.clearAnalyticsEvent()
            }
        }
        LaunchedEffect(navigationDirectionState.unwrapNavigationDirection()) {
            navigationDirectionState.unwrapNavigationDirection()?.let { direction ->
                findNavController().navigateToDirection(
                    direction = direction
                )
                viewModel.clearNavigationDirection()
            }
        }
        // If the redirection yields a URI, it is navigated as a deep link request; since navigate
        // returns Unit, the elvis branch only runs when toUri() returns null.
        LaunchedEffect(redirectionState.unwrapRedirection()) {
            redirectionState.unwrapRedirection()?.let { redirection ->
                redirection.toUri()
                    ?.let {
                        NavDeepLinkRequest.Builder.fromUri(it).build()
                    }
                    ?.let {
                        navController.navigate(it)
                    } ?: run {
                    // Redirections without a URI are converted and processed with this fragment as
                    // the context.
                    redirection.toRedirection().process(this@HomePageFragmentV2)
                }
                // Cleared after either branch, so a handled redirection is not acted on again by
                // this effect.
                viewModel.clearRedirection()
            }
        }

        // Store clicks use findNavController() while search uses navController; both route through
        // navigateToDirection.
        HomePageGraphV2(
            state = state,
            onToolbarStoreClick = {
                presenter.trackEvent(HomepageHeaderStoreClickEvent())
                findNavController().navigateToDirection(
                    direction = HomeNavDirections.toStore(
                        storeId = presenter.storeId
                    )
                )
            },
            onScanClick = {
                navigator.startActivityWithClass(ScannerActivity::class.java, 428, null, null)
                (navigator as Activity).overridePendingTransition(
                    AnimIds.push_up_in,
                    AnimIds.no_anim
                )
            },
            onSearchClick = {
                presenter.trackEvent(SearchBarClickEvent(NavigationPage.HOMEPAGE))
                navController.navigateToDirection(HomeNavDirections.toSearch(true))
            },
            onScrollFinished = {
               presenter.onScrollFinished()
            }
        )
    }

    /**
     * These helpers read the current state value, used both as the LaunchedEffect key and inside
     * the effect.
     */
    private fun State<AnalyticsEvent?>.unwrapEvent() = value
    private fun State<NavDirections?>.unwrapNavigationDirection() = value
    private fun State<RedirectionRemote?>.unwrapRedirection() = value


}
