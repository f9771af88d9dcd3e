/*
 * Screen that shows a product's take-back details, passed in as a navigation argument, with a
 * button that opens a more-info link through the presenter. On view creation it fills the toolbar,
 * texts and list from the argument. Between resume and stop it hides the activity's action bar,
 * then shows it again, since the screen uses its own toolbar. Clicks are handed to the presenter
 * on every start.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.productpage.widgets.models.ProductTakeBackUi
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import databinding.CircularEconomyBinding
import com.jakewharton.rxbinding2.view.RxView

class CircularEconomyFragment :
    Hilt_CircularEconomyFragment<CircularEconomyPresenter, CircularEconomyBinding>(),
    CircularEconomyView {

    private val navArgs by navArgs<CircularEconomyFragmentArgs>()

    /**
     * Created from the current binding on each access, so every onStart binds to the view that
     * exists then.
     */
    private val seeMoreOnClick
        get() = RxView.clicks(binding.moreInfoButton)

    override val productTakeBack: ProductTakeBackUi
        get() = navArgs.productTakeBack

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the screen gives the presenter a new click stream
        // for the current button.
        presenter.bindClicks(seeMoreOnClick)
    }

    override fun onStop() {
        super.onStop()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderUi(productTakeBack)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun renderUi(ui: ProductTakeBackUi?) {
        ui?.let {
            binding.toolbar.title = it.title
            binding.introLabel.setText(it.introLabel)
            binding.subtitle.setText(it.subtitle)
            // The button's text is set only when a link label exists; with a null label this line
            // leaves the button as inflated.
            it.linkLabel?.let(binding.moreInfoButton::setTextOrHide)
            binding.possibilitiesList.adapter = CircularEconomyAdapter(it.possibilitiesLabel)
        }
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        CircularEconomyBinding.inflate(layoutInflater)
}
