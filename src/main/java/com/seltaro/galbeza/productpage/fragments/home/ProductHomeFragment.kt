/*
 * Hosts the product page as a fragment: it serves navigation arguments to the presenter through
 * its view getters and draws Compose content whose top-bar menu appears only after the product
 * loads. In onAttach it registers three activity-result launchers, for store search, gallery and
 * calculator. Each result callback unpacks intent extras and passes the outcome to the presenter.
 * Calculator requests also arrive as fragment results from the child manager, and variant picks
 * arrive through the back stack entry's saved state, which reloads the product. The action bar is
 * hidden while the fragment is resumed and shown again on stop.
 */
package com.seltaro.galbeza.productpage.fragments.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.StringResources
import app.result.Result
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.NavigationPublishFavoriteFullIcon
import cloud.talrarix.designsystem.compose.theme.NavigationPublishFavoriteIcon
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeGraph
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState
import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeViewModel
import com.seltaro.galbeza.productpage.model.VariantValueUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.environment.model.calculator.createCalculatorIntent
import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorUi
import com.seltaro.galbeza.tech.medialoader.activities.gallery.launchGalleryForResult
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.productsheet.launchStoreSearch

class ProductHomeFragment :
    Hilt_ProductHomeFragment<ProductHomeState, ProductHomePresenter>(),
    ProductHomeView {

    /**
     * Scoped to this fragment, so it outlives configuration changes; it is handed to
     * ProductHomeGraph rather than used directly here.
     */
    private val viewModel by viewModels<ProductHomeViewModel>()
    private val navArgs by navArgs<ProductHomeFragmentArgs>()

    /**
     * These are getters, not stored values: each read goes back to the navigation arguments or the
     * host activity, and action is null while the fragment is detached.
     */
    override val productId get() = navArgs.product
    override val action get() = activity?.intent?.action
    override val headerUi get() = navArgs.header
    override val media get() = navArgs.media
    override val isActionEnabled get() = navArgs.isActionButtonDisabled
    /**
     * getString needs an attached context, so reading this while detached throws.
     */
    override val addToCartText get() = getString(StringResources.addToCartLabel)

    /**
     * These are assigned in onAttach; launching through any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcherStore: ActivityResultLauncher<Intent>
    lateinit var launcherGallery: ActivityResultLauncher<Intent>
    lateinit var launcherCalculator: ActivityResultLauncher<Intent>

    override fun showMessage(productId: String) {
        // Starts the store search through launcherStore, so the chosen store comes back through
        // onStoreResult.
        launcherStore.launchStoreSearch(requireContext(), productId)
    }

    override fun openGallery(
        galleryItemUi: GalleryItemUi,
        origin: GalleryOrigin
    ) {
        // activity may be null here; the chosen item comes back through onGalleryResult.
        launcherGallery.launchGalleryForResult(activity, galleryItemUi, origin)
    }

    override fun showCalculator(calculator: CalculatorUi) {
        // The flag is true only when the presenter's footer item has a quantity selector; if no
        // intent is built, nothing is launched.
        context.createCalculatorIntent(calculator, presenter.state.footerItem?.quantitySelector.isNotNull())
            ?.let { launcherCalculator.launch(it) }
    }

    override fun runDeferred(confirm: () -> Unit) {
        // confirm runs only on the positive button; dismissing the dialog any other way never
        // calls it.
        AlertDialog.Builder(requireContext())
            .apply {
                setMessage(StringResources.message)
                setPositiveButton(StringResources.positiveButton) { _, _ ->
                    confirm.invoke()
                }
            }.create().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Launchers must be registered before the fragment is created, and onAttach runs early
        // enough for that.
        launcherStore = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onStoreResult
        )
        launcherGallery = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onGalleryResult
        )
        launcherCalculator = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onCalculatorResult
        )
        // The listener is tied to this fragment's lifecycle, so a calculator request is only
        // delivered while the fragment is at least STARTED. It listens on the manager that
        // showBottomSheet shows the calculations sheet in (this fragment's child manager).
        childFragmentManager.setFragmentResultListener(
            "request-open-calculator",
            this,
            ::onCalculatorRequest
        )
    }

    @Composable
    override fun Content(state: ProductHomeState) {
        ProductHomeGraph(
            state = state,
            menu = {
                when (state.apiState) {
                    is Result.Success -> {
                        // The favorite button shows only when the wishlist allows it, with a
                        // filled icon when isFavorite is true and an outline icon otherwise.
                        if (state.wishlistState.isFavoriteEnabled) {
                            IconButton(
                                onClick = presenter::onFavoriteClicked,
                                content = {
                                    Icon(
                                        painter = when (state.wishlistState.isFavorite) {
                                            true -> IconCatalog.navigationPublishFavoriteFullIcon().getIcon()
                                            false -> IconCatalog.navigationPublishFavoriteIcon().getDp24()
                                        },
                                        contentDescription = null,
                                        tint = ColorPalettes.neutralPalette().primary,
                                    )
                                }
                            )
                        }
                        IconButton(
                            onClick = presenter::onShareClicked,
                            content = {
                                Icon(
                                    painter = IconCatalog.socialShareShareAndroidIcons().icon24,
                                    contentDescription = null,
                                    tint = ColorPalettes.neutralPalette().primary,
                                )
                            },
                        )
                    }

                    else -> Unit
                }
            },
            onBackClick = ::popFragment,
            onScrollFinished = presenter::onScrollFinished,
            onErrorRetry = presenter::retryLoadProduct,
            viewModel = viewModel,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Update product
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<VariantValueUi>(
            REQUEST_KEY_SELECTED_VARIANT
        )?.observe(viewLifecycleOwner) { result ->
            val header = HeaderProductUi(
                id = result.productId,
                label = result.value,
            )
            // visualPrincipal is optional; without it media is null and the product loads with no
            // media.
            val media = result.visualPrincipal?.let(Media::fromString)

            // Each variant set under REQUEST_KEY_SELECTED_VARIANT reloads the product. LiveData
            // replays its last value to a new observer, so a recreated view loads the stored
            // variant again.
            presenter.loadProductData(result.productId, header, media)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    private fun onStoreResult(result: ActivityResult) {
        // Only RESULT_OK carrying a Store extra reaches the presenter; zipCode and latlng are
        // passed on even when they are null.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val store: Store? = data?.getParcelableExtra(STORE_RESULT)
            val zipCode: String? = data?.getStringExtra(ZIPCODE_RESULT)
            val latlng: LatLng? = data?.getParcelableExtra(LATLONG_RESULT)
            store?.let {
                presenter.onStoreSelected(it, zipCode, latlng)
            }
        }
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A missing or non-GalleryOrigin extra gives null, which falls to the else branch and
            // does nothing.
            val origin = data?.getSerializableExtra(ARG_MEDIA_ORIGIN) as? GalleryOrigin
            when (origin) {
                GalleryOrigin.PdpGallery -> {
                    // If the index extra is absent, getIntExtra gives 0 and the gallery scrolls to
                    // the first item.
                    presenter.scrollGalleryToIndex(result.data?.getIntExtra(ARG_INDEX, 0))
                }

                else -> Unit
            }
        }
    }

    private fun onCalculatorResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A missing extra or null data gives 0. For example, a result of 3 calls
            // updateQuantity(3), while 0 or a negative value is ignored.
            val quantity = data?.getIntExtra("calculator-quantity-result", 0) ?: 0
            if (quantity >= 1) {
                presenter.updateQuantity(quantity)
            }
        }
    }

    private fun onCalculatorRequest(requestKey: String, result: Bundle) {
        // A bundle without "arg-calculator" is ignored; otherwise it takes the same path as
        // showCalculator, launching through launcherCalculator.
        result.getParcelable<CalculatorUi>("arg-calculator")
            ?.let(this::showCalculator)
    }

    companion object {
        /**
         * These keys have to match the extras and saved-state keys set by the screens that return
         * results here.
         */
        private const val STORE_RESULT = "STORE_RESULT"
        private const val ZIPCODE_RESULT = "ZIPCODE_RESULT"
        private const val LATLONG_RESULT = "LATLONG_RESULT"
        private const val ARG_MEDIA_ORIGIN = "arg_media_origin"
        private const val ARG_INDEX = "arg_index"
        private const val REQUEST_KEY_SELECTED_VARIANT = "REQUEST_KEY_SELECTED_VARIANT"
    }
}
