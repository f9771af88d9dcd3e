/*
 * Shows the category search screen as Compose content and passes its UI callbacks to the
 * presenter, which answers through the SearchView methods below to navigate, show toasts or swap
 * views. The composition reads its screen state from the presenter. Root nodes are requested when
 * the view is created and again on every resume. All navigation goes through navController with
 * CategorySearchDirections actions.
 */
package com.seltaro.galbeza.scanner.search

import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentUi
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.scanner.ScannerActivity
import com.seltaro.galbeza.scanner.search.compose.CategoryScreen
import com.seltaro.galbeza.scanner.search.compose.model.SearchScreenViewModel
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.setAdjustResizeMode
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeScreenBinding
import resources.AnimRes
import resources.DialogStrings

/**
 * Category search screen whose content is rendered with Compose.
 */
@AndroidEntryPoint
class CategorySearchFragment :
    Hilt_CategorySearchFragment<CategorySearchPresenter, ComposeScreenBinding>(), SearchView {

    /**
     * Read lazily from the fragment's arguments; isSearchActive returns its shouldStartSearch
     * flag, which is false when the argument is absent.
     */
    val navArgs: CategorySearchFragmentArgs by navArgs()

    override val navController: NavController
        get() = findNavController()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the root nodes reload whenever this screen comes back to the
        // foreground; on first display this comes after the call in onViewCreated.
        presenter.loadRootNodes()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        safeBinding.composeView.setContentWithLMTheme {
            // The state is taken from the presenter inside the composable lambda, so the screen
            // renders whatever state the presenter holds.
            val searchScreenState = presenter.getSearchScreenState()

            // Each callback maps one UI event to one presenter call. Submitting a search also
            // switches the soft input mode. A disambiguation item calls selectNavigation with true
            // as its second argument, while a plain search item leaves that argument at its
            // default.
            CategoryScreen(
                viewModel =
                SearchScreenViewModel(
                    state = searchScreenState,
                    onTextChange = { presenter.setQuery(it) },
                    submitSearch = {
                        presenter.searchKeyword(it)
                        hideKeyboardBySoftInputMode()
                    },
                    onFocusChanged = { presenter.setSearchActive(it) },
                    onScanClicked = { presenter.onCloseSearch() },
                    onHistoryClicked = { presenter.onSearchHistoryClicked(it) },
                    onClearClicked = {
                        context?.let {
                            // Clearing history needs confirmation first: only the positive button
                            // clears it, the negative button just dismisses, and with no context
                            // attached the click does nothing.
                            AlertDialog
                                .Builder(it)
                                .setMessage(DialogStrings.message)
                                .setPositiveButton(DialogStrings.positive) { _, _ -> presenter.clearHistory() }
                                .setNegativeButton(DialogStrings.negative) { _, _ -> }
                                .show()
                        }
                    },
                    onSearchItemClicked = { presenter.selectNavigation(it) },
                    onDisambiguationItemClicked = { presenter.selectNavigation(it, true) },
                    onNodeClicked = { presenter.onCategoryClicked(it) },
                ),
            )
        }

        presenter.loadRootNodes()
    }

    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean,
    ): ComposeScreenBinding = ComposeScreenBinding.inflate(layoutInflater)

    /**
     * Starts ScannerActivity through activityHost with request code 428 and null for both
     * remaining arguments, then applies the enter and exit animations.
     */
    override fun showLoading() {
        // activityHost must be an Activity here, or the cast below throws.
        activityHost.startActivityWithClass(ScannerActivity::class.java, 428, null, null)
        (activityHost as Activity).overridePendingTransition(AnimRes.enter, AnimRes.exit)
    }

    /**
     * Hides the Compose content and shows the header view in its place.
     */
    override fun showError(query: String) {
        safeBinding.composeView.setGone()
        safeBinding.headerBinding.view.setVisible()
    }

    override fun isSearchActive(): Boolean = navArgs.shouldStartSearch

    override fun navigateToStore(
        storeId: String,
        withFilters: Boolean,
    ) {
        navController.navigateToDirection(CategorySearchDirections.Actions.toStore(storeId))
    }

    override fun openWebview(
        url: String,
        name: String?,
    ) {
        findNavController().navigateToDirection(CategorySearchDirections.Actions.toWebview(url, name))
    }

    override fun navigateToPdp(
        productId: String,
        fromHistory: Boolean,
        brandId: String?,
        media: String?,
        searchAnalytics: SearchAnalyticsContext?,
    ) {
        // The fourth toPdp argument is always null here, and media becomes a Media only when a
        // string is given, so a null media stays null.
        navController.navigateToDirection(
            CategorySearchDirections.Actions.toPdp(
                productId,
                fromHistory,
                brandId,
                null,
                media?.let { Media.fromString(it) },
                searchAnalytics,
            ),
        )
    }

    override fun navigateToWeb(
        url: String,
        name: String?,
    ) {
        // Unlike openWebview, this passes null as the second toWebview argument and puts the name
        // third.
        navController.navigateToDirection(CategorySearchDirections.Actions.toWebview(url, null, name))
    }

    override fun navigateToBrand(
        id: String,
        label: String,
    ) {
        navController.navigateToDirection(CategorySearchDirections.Actions.toBrand(BrandFragmentUi(id, label)))
    }

    override fun navigateToNomenclature(nomenclatureUi: NomenclatureUi) {
        navController.navigateToDirection(CategorySearchDirections.Actions.toNomenclature(nomenclatureUi))
    }

    /**
     * Switches the window to adjust-resize soft input mode; the submit callback and closeSearch
     * both call it.
     */
    fun hideKeyboardBySoftInputMode() {
        setAdjustResizeMode()
    }

    override fun showResultCount(count: Int) {
        Toast.makeText(activity, count, Toast.LENGTH_LONG).show()
    }

    override fun closeSearch() {
        hideKeyboardBySoftInputMode()
        // Leaves this screen by popping it off the back stack, after the soft input mode has been
        // changed.
        navController.popBackStack()
    }

    override fun showTextResult(ticketCode: String) {
        Toast.makeText(activity, ticketCode, Toast.LENGTH_LONG).show()
    }
}
