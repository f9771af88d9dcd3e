/*
 * Drives a small loop between fragment and presenter. A close-button click pushes the nomenclature
 * id into a PublishSubject, which the presenter subscribes to in onStart. The presenter then calls
 * launchStoreSearch back, starting the search screen through the result launcher registered in
 * onAttach. A successful result carrying a store goes to presenter.saveStore and shows the loader.
 * onResume fills the label, notification and toolbar title from nomenclatureUi, falling back to
 * string resources.
 */
package com.seltaro.galbeza.nomenclature.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.base.ui.ToolbarHost
import app.binding.NotificationBinding
import res.R
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.activities.search.launchStoreSearch
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject

/**
 * Shown when no store is associated. Offers a store search and, on success,
 * saves the selected store.
 */
@AndroidEntryPoint
class NoContextStoreFragment : Hilt_NoContextStoreFragment<NoContextStoreFragmentPresenter, NotificationBinding>(), StoreView {

    /**
     * Inflates without the container, so container and attachToParent are unused.
     */
    override fun createBinding(container: ViewGroup?, attachToParent: Boolean) = NotificationBinding.inflate(layoutInflater)

    private val navArgs: NoContextStoreFragmentArgs by navArgs()
    override val nomenclatureUi: NomenclatureUi? get() = navArgs.nomenclatureUi

    /**
     * PublishSubject delivers only to current subscribers, so clicks made before the onStart
     * subscription are lost.
     */
    private val onSelectStoreClick: PublishSubject<String> by lazy { PublishSubject.create() }
    /**
     * Assigned in onAttach; launching a search before then throws.
     */
    lateinit var launcherStore: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result callbacks must be registered before the fragment
        // reaches STARTED.
        launcherStore = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val store = result.data?.getParcelableExtra<Store>("STORE_RESULT")
                val zipCode = result.data?.getStringExtra("ZIPCODE_RESULT")
                val latLng = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
                // Cancelled results and results without a store change nothing; the zip code and
                // coordinates may be null.
                if (store != null) {
                    presenter.saveStore(store, zipCode, latLng)
                    showLoader()
                }
            }
        }
    }

    override fun launchStoreSearch(productId: String) {
        launcherStore.launchStoreSearch(requireContext(), productId = productId)
    }

    override fun onResume() {
        super.onResume()
        val nomenclature = nomenclatureUi?.description ?: getString(R.string.no_context_store_description)
        binding.labelView.text = nomenclature
        binding.notification.title = getString(R.string.no_context_store_title)
        binding.notification.message = getString(R.string.no_context_store_message)
        (activity as? ToolbarHost)?.setToolbarTitle(nomenclatureUi?.label ?: getString(R.string.no_context_store_toolbar_title))
    }

    override fun onStart() {
        super.onStart()
        presenter.subscribeSelection(onSelectStoreClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            // Emits nothing when nomenclatureUi or its id is null, which leaves the button inert.
            nomenclatureUi?.id?.let { id -> onSelectStoreClick.onNext(id) }
        }
    }
}
