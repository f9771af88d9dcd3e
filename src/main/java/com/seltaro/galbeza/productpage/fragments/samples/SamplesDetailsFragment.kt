/*
 * Shows the product samples passed in through navigation arguments as a scrolling list and lets
 * the user add each one to the cart. getSamples hands the argument array out through the
 * SamplesDetailsView contract, while Content draws the list held in the state it receives. The
 * activity's action bar is hidden on resume and shown again on stop.
 */
package com.seltaro.galbeza.productpage.fragments.samples

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.productpage.R
import com.seltaro.galbeza.productpage.fragments.home.compose.component.CmaProductSampleItem
import com.seltaro.galbeza.productpage.model.SampleUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SamplesDetailsFragment :
    Hilt_SamplesDetailsFragment<SamplesDetailsState, SamplesDetailsFragmentPresenter>(),
    SamplesDetailsView {

    /**
     * Resolved lazily from the fragment's arguments bundle on first access, so it must not be read
     * before those arguments are set.
     */
    val args by navArgs<SamplesDetailsFragmentArgs>()

    override fun getSamples(): Array<SampleUi> = args.samples

    override fun onResume() {
        super.onResume()
        // The screen draws its own top bar, so the activity's action bar is hidden while it is shown
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.hide()
        }
    }

    /**
     * Shows the action bar again before calling super, undoing the hide from onResume so the next
     * screen gets its bar back.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.show()
        }
        super.onStop()
    }

    @Composable
    override fun Content(state: SamplesDetailsState) {
        BaseScaffold(
            title = stringResource(R.string.product_samples_title),
            onBackClick = ::popFragment
        ) { padding ->
            val samples = state.samples.orEmpty()
            LazyColumn(
                contentPadding = PaddingValues(SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                modifier = Modifier.padding(padding)
            ) {
                items(samples.size) { index ->
                    val sampleModel = samples[index]
                    // The click handler captures this row's sample, so tapping the third row
                    // passes samples[2] to addToCart.
                    CmaProductSampleItem(
                        modifier = Modifier.padding(SpacingScale.dp16),
                        data = sampleModel,
                        onButtonClick = { presenter.addToCart(sampleModel) }
                    )
                }
            }
        }
    }
}
