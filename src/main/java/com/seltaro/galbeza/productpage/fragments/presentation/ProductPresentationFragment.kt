/*
 * Shows a scrolling list of premium content entries received as navigation arguments, each with an
 * optional image or video, a title and a description. The entries come straight from the
 * fragment's nav args, not from the presenter state, whose class holds no fields. While the screen
 * is visible the host activity's action bar is hidden, and the scaffold's back action pops this
 * fragment.
 */
package com.seltaro.galbeza.productpage.fragments.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.fragment.navArgs
import coil.compose.AsyncImage
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.search_commons.PremiumContent
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.medialoader.compose.CmaVideoPreview
import com.seltaro.galbeza.tech.navigation.model.TypeMedia
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductPresentationFragment : Hilt_ProductPresentationFragment<ProductPresentationState, ProductPresentationPresenter>(),
    ProductPresentationView {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access through
     * ProductPresentationFragmentArgs.fromBundle, which throws if premiumContent is missing.
     */
    private val args by navArgs<ProductPresentationFragmentArgs>()

    /**
     * Builds a new list from the args array on every read, and Content reads it each time it
     * composes.
     */
    private val premiumContents: List<PremiumContent> get() = args.premiumContent.toList()


    // The activity's action bar is hidden while this screen is visible and restored when it stops.
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    @Composable
    override fun Content(state: ProductPresentationState) {
        // The scaffold's back button pops this fragment off the back stack.
        BaseScaffold(
            onBackClick = ::popFragment,
            content = {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(SpacingScale.dp64)
                ) {
                    // One centred Column per entry, with dp64 spacing between entries and dp16
                    // horizontal padding inside each.
                    items(premiumContents) {
                        Column(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val illustration = it.illustration
                            val description = it.description
                            val title = it.title
                            when {
                                // Only the IMAGE type is matched here, and a null illustration
                                // matches nothing. The safe-call comparison smart-casts
                                // illustration to non-null inside the branch. aspectRatio(1f)
                                // makes the image square, so its height equals its full width. The
                                // clip comes after the border, so it rounds the image content
                                // while the border draws its own rounded outline.
                                illustration?.type == TypeMedia.IMAGE -> {
                                    AsyncImage(
                                        model = illustration.href,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .aspectRatio(1f)
                                            .fillMaxWidth()
                                            .border(
                                                width = SpacingScale.dp1,
                                                color = ColorPalettes.neutralPalette().borderColor,
                                                shape = RoundedCornerShape(SpacingScale.dp4)
                                            )
                                            .clip(RoundedCornerShape(SpacingScale.dp4))
                                    )
                                }
                            }

                            // Checked separately from the when above, so an illustration that is
                            // neither IMAGE nor video, or a null one, shows no media at all. The
                            // 16f / 9 ratio sets the height from the width: at 360dp wide the
                            // preview is 202.5dp tall, after the dp16 top padding.
                            if (illustration?.type?.isVideo == true) {
                                CmaVideoPreview(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = SpacingScale.dp16)
                                        .aspectRatio(16f / 9)
                                        .border(
                                            width = SpacingScale.dp1,
                                            color = ColorPalettes.neutralPalette().borderColor,
                                            shape = RoundedCornerShape(SpacingScale.dp4)
                                        )
                                        .clip(RoundedCornerShape(SpacingScale.dp4)),
                                    media = illustration
                                )
                            }
                            // Title and description stack with dp8 spacing. When both are null or
                            // blank, this column stays empty.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // A null or blank title is skipped. orEmpty gives Text a non-null
                                // String.
                                if (title.isNotNullOrBlank()) {
                                    Text(
                                        text = title.orEmpty(),
                                        style = ADSTypography.typography.title,
                                    )
                                }
                                // The description follows the same rule and is drawn in body style
                                // with the neutral text colour.
                                if (description.isNotNullOrBlank()) {
                                    Text(
                                        text = description.orEmpty(),
                                        style = ADSTypography.typography.body.copy(
                                            color = ColorPalettes.neutralPalette().textColor
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }

}
