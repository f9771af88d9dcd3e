/*
 * Shows the tutorial screen and wires its three controls to the presenter or to navigation. The
 * start button informs the presenter, then launches the activity from ActivitiesConstant and waits
 * for its result, while the skip button calls presenter.onUseClick directly. A successful result
 * from that activity ends in the same onUseClick call, so both paths converge. openScanner,
 * required by TutorialView, moves to the scanner through the action from TutorialDestinations.
 */
package com.seltaro.galbeza.brirotia.fragments.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TutorialScreenBinding
import brirotia.tutorial.TutorialPresenter
import brirotia.tutorial.TutorialView

@AndroidEntryPoint
class BrirotiaTutorialFragment : Hilt_BrirotiaTutorialFragment<TutorialPresenter, TutorialScreenBinding>(),
    TutorialView {

    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onScanResult(result)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextAdviceButton.setOnClickListener(::onStartBrirotiaClick)
        binding.noThanksButton.setOnClickListener(::onSkipClick)
        binding.topToolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onStartBrirotiaClick(view: View) {
        presenter.onDetailClick()
        ActivitiesConstant.Brirotia.launchBriroTiaTutorialActivity(intentLauncher, requireContext())
    }

    private fun onSkipClick(view: View) {
        presenter.onUseClick()
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onScanResult(result: ActivityResult) {
        // Only RESULT_OK is acted on; a cancelled or any other result code leaves the user on this
        // screen.
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.onUseClick()
        }
    }

    override fun openScanner() {
        navigateToDirection(findNavController(), TutorialDestinations.tutorialAction())
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        TutorialScreenBinding.inflate(layoutInflater)
}
