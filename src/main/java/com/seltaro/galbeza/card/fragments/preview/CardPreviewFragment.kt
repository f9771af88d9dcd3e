/*
 * Shows the loyalty card preview as a bottom sheet whose Compose content comes from the
 * presenter's state. When the view is created, the sheet is fully expanded and its content is set.
 * Taps go to the presenter, and closing the sheet also asks the hosting card activity to go back.
 */
package com.seltaro.galbeza.card.fragments.preview

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seltaro.galbeza.card.activities.CardActivity
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.CardPreviewBinding
import res.CardColors
import app.result.Result
import style.CardThemes

/**
 * Bottom sheet displaying the loyalty card preview.
 */
@AndroidEntryPoint
class CardPreviewFragment :
    Hilt_CardPreviewFragment<CardPreviewFragmentPresenter, CardPreviewBinding>(), CardPreviewView {

    /**
     * Supplies the theme resource used to style this bottom sheet dialog.
     */
    override fun getTheme(): Int = CardThemes.preview

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): CardPreviewBinding =
        CardPreviewBinding.inflate(layoutInflater,)

    @Composable
    fun Content(state: CardPreviewState) {
        LMTheme {
            if (state.apiState == Result.Success) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = ColorPalettes.neutralPalette().background)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(id = CardColors.progressIndicator),
                    )
                }
            } else {
                // The close callback calls dismiss, which leads into onDismiss below and so also
                // triggers the activity's back handling.
                CardPreviewScreen(
                    close = { dismiss() },
                    barcodeClicked = { presenter.onBarcodeClicked() },
                    copyLoyaltyNumber = { presenter.copyLoyaltyNumber() },
                    state = state,
                )
            }
        }
    }

    /**
     * Runs on every dismissal, including the close button; because of the as? cast, back handling
     * happens only when the host is a CardActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? CardActivity)?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // We need to expand the BottomSheetFragment
        (view.parent as View).let { parentView ->
            val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Hosts the Compose content in the binding's root view and passes the presenter's current
        // state to Content.
        binding.root.setContent {
            Content(state = presenter.state)
        }
    }

    companion object {
        fun newInstance() = CardPreviewFragment()
    }
}
