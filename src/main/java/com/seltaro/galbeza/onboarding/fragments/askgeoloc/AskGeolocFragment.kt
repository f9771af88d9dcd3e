/*
 * Lets the user pick a store during onboarding, then hands control back to the previous back-stack
 * entry. The store button starts a store search activity through storeLauncher. On an OK result,
 * handleStoreResult passes the store, zip code and position to the presenter and asks it to
 * validate. navigateBackWithResult, part of the view contract, writes under RESULT_KEY into the
 * previous entry's SavedStateHandle captured in onViewCreated, then pops the stack.
 */
package com.seltaro.galbeza.onboarding.fragments.askgeoloc

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import askgeoloc.AskGeolocPresenter
import askgeoloc.AskGeolocView
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.di.BaseFragment
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAskGeolocBinding

@AndroidEntryPoint
class AskGeolocFragment :
    Hilt_AskGeolocFragment<AskGeolocPresenter, FragmentAskGeolocBinding>(),
    AskGeolocView {
    private var savedStateHandle: SavedStateHandle? = null
    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val storeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleStoreResult(result)
    }

    companion object {
        val RESULT_KEY = "choose_store"
    }

    /**
     * Only an OK result that carries a store reaches the presenter. Zip code and position may each
     * be null and are passed on as they are: a result with a store but no ZIPCODE_RESULT calls
     * setSelectedStore(store, null, position).
     */
    private fun handleStoreResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val store = result.data?.getParcelableExtra<Store>("STORE_RESULT")
            val zipCode = result.data?.getStringExtra("ZIPCODE_RESULT")
            val position = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
            store?.let {
                presenter.setSelectedStore(store, zipCode, position)
                presenter.validateStoreSelection()
            }
        }
    }

    override fun createBinding(container: ViewGroup?, attach: Boolean): FragmentAskGeolocBinding =
        FragmentAskGeolocBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val previousEntry = findNavController().previousBackStackEntry
        // The result is written under RESULT_KEY into the handle of the entry below (the loader,
        // which observes it). It stays null if there is no previous entry.
        savedStateHandle = previousEntry?.savedStateHandle
        binding?.locationButton?.setOnClickListener { presenter.onGeolocClick() }
        binding?.chooseStoreButton?.setOnClickListener { launchStorePicker() }
    }

    private fun launchStorePicker() {
        // Brings the launchStoreSearchActivity extension on the launcher into scope.
        with(ActivitiesConstant.Store) {
            storeLauncher.launchStoreSearchActivity(requireContext())
        }
    }

    override fun navigateBackWithResult() {
        // With no previous entry the write is skipped, but the stack is still popped.
        savedStateHandle?.set<Any>(RESULT_KEY, null)
        showLoader()
        // Back to the loader, which reads the result and opens the main screen.
        findNavController().popBackStack()
    }
}
