/*
 * Shows the loyalty-card cancellation screen, forwards its button taps to the presenter, and swaps
 * between the content, error and success layouts when the presenter calls back. Toolbar back and
 * performBackNavigation both go through handleBackNavigation, which reads the presenter's
 * cancelled flag. So the flow is left only after a successful cancellation, and before that back
 * behaves as usual.
 */
package com.seltaro.galbeza.card.fragments.termination

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setInvisible
import com.seltaro.galbeza.tech.core.extensions.setVisible
import databinding.LoyaltyTerminationBinding
import res.NavDestinations

class LoyaltyTerminationFragment :
    Hilt_LoyaltyTerminationFragment<LoyaltyTerminationPresenter, LoyaltyTerminationBinding>(),
    LoyaltyTerminationView {

    private fun onNavigationBackClick(view: View) {
        // Before cancellation the back arrow goes back as the system back does.
        if (!handleBackNavigation()) {
            activity?.onBackPressed()
        }
    }

    private fun onCancelButtonClick(view: View) = presenter.onCancelClicked()
    private fun onDoneButtonClick(view: View) = presenter.onDoneClicked()

    /**
     * The presenter calls this from Done; it returns false and does nothing until the card has
     * been cancelled.
     */
    override fun performBackNavigation(): Boolean {
        return handleBackNavigation()
    }

    /**
     * Keeps the toolbar visible so the user can still go back after a failure.
     */
    override fun showErrorState() {
        binding.contentLayout.setGone()
        binding.successLayout.setGone()
        binding.toolbar.setVisible()
        binding.errorLayout.setVisible()
    }

    /**
     * Hides the toolbar, so on success the screen is left with Done or system back.
     */
    override fun showSuccessState() {
        binding.contentLayout.setGone()
        binding.errorLayout.setGone()
        binding.toolbar.setInvisible()
        binding.successLayout.setVisible()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.toolbar.setNavigationOnClickListener(::onNavigationBackClick)
        binding.cancelButton.setOnClickListener(::onCancelButtonClick)
        binding.doneButton.setOnClickListener(::onDoneButtonClick)
        // At start only the content layout shows; the presenter later swaps in the error or
        // success layout.
        binding.successLayout.setGone()
        binding.errorLayout.setGone()
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): LoyaltyTerminationBinding {
        return LoyaltyTerminationBinding.inflate(layoutInflater)
    }

    // Leaves the flow once the card has been cancelled; returns whether navigation was handled
    private fun handleBackNavigation(): Boolean {
        if (presenter.cancelled) {
            findNavController().apply {
                // With more than one back stack entry, pops up to and including the loyalty flow
                // root; with one entry, there is nothing to pop, so navigator.finish() is called
                // instead.
                if (currentBackStack.value.size > 1) {
                    popBackStack(NavDestinations.loyaltyFlowRoot, true)
                } else {
                    navigator.finish()
                }
            }
            return true
        }
        return false
    }
}
