/*
 * Hosts a paged Compose family listing and hands every decision to FamilyFragmentPresenter. Two
 * outside results reach the presenter: a store picked in the store-search activity, received
 * through the launcher registered in onAttach, and a filter URI that another destination posts to
 * this back-stack entry's saved state. The load state picks between a loader, an empty message and
 * the full screen, whose events go to presenter methods.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import cmaresources.CmaIcons
import resources.CmaStrings
import com.google.android.gms.maps.model.LatLng
import com.garleno.designsystem.cma.compose.CmaInfoContent
import com.garleno.designsystem.cma.compose.CmaLoader
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.nomenclature.fragments.family.compose.FamilyFragmentScreen
import com.seltaro.galbeza.store.activities.search.launchStoreSearch
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI

@AndroidEntryPoint
class FamilyFragment : Hilt_FamilyFragment<FamilyState, FamilyFragmentPresenter>(), FamilyView {

    /**
     * Parsed lazily on first access, so nomenclatureUi is null when no argument was passed.
     */
    val args: FamilyFragmentArgs by navArgs()
    override val nomenclatureUi: NomenclatureUi?
        get() = args.nomenclatureUi

    /**
     * Assigned in onAttach, so refresh must not run before the fragment is attached.
     */
    lateinit var launcherStore: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering before the fragment is created keeps to the rule that result launchers are
        // registered before the lifecycle starts; registering later throws.
        launcherStore = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val store = result.data?.getParcelableExtra<Store>(
                    "STORE_RESULT"
                )
                val zipcode = result.data?.getStringExtra(
                    "ZIPCODE_RESULT"
                )
                val latLong = result.data?.getParcelableExtra<LatLng>(
                    "LATLONG_RESULT"
                )
                // Zipcode and location are optional, but the whole result is dropped when the
                // store extra is missing; non-OK results were already skipped above.
                if (store != null) {
                    presenter.onStoreSelected(store, zipcode, latLong)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and the
        // latest filter is delivered again when the view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<URI>("RESULT_DATA_FILTER")
            ?.observe(viewLifecycleOwner) { presenter.onFilterSet(it) }
    }

    override fun refresh() {
        // Refreshing means choosing a store again; the outcome arrives through the launcher
        // callback.
        launcherStore.launchStoreSearch(requireContext())
    }

    @Composable
    override fun Content(state: FamilyState) = BaseScaffold(
        title = state.title,
        onBackClick = ::popFragment,
        content = { padding ->
            val pagingItems = presenter.pages.collectAsLazyPagingItems()
            when {
                // Checked first, so the loader replaces the list during any refresh, even when
                // items are already loaded.
                pagingItems.loadState.refresh == LoadState.Loading -> CmaLoader()
                // Also reached when refresh ended in an error with nothing loaded, so a failed
                // first load shows the empty-list message.
                pagingItems.itemCount == 0 -> {
                    val text = stringResource(CmaStrings.emptyListMessage)
                    CmaInfoContent(
                        modifier = Modifier
                            .padding(padding),
                        title = text,
                        description = text.htmlToAnnotatedString(),
                        iconRes = CmaIcons.emptyListIcon
                    )
                }
                else -> {
                    FamilyFragmentScreen(
                        modifier = Modifier
                            .padding(padding),
                        state = state,
                        items = pagingItems,
                        onCategoryHeaderClick = presenter::onCategoryLabelClick,
                        onNodeClick = presenter::onSubCategoryClick,
                        onBannerClick = presenter::refreshView,
                        onCloseBannerClick = presenter::onContextBannerDismissed,
                        onProductClick = presenter::onProductClick,
                        onFilterClick = presenter::onRefineFilterClick,
                        onChangePedagogicFilters = presenter::onFilterChanged,
                        onPillsClick = presenter::onPillsClick,
                        onScrollFinished = presenter::onScrollFinished
                    )
                }
            }
        }
    )
}
