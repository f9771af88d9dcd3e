/*
 * Shows the values of one product variant as single-pick option cards and hands the chosen value
 * back to the previous navigation entry. The variant arrives as a navigation argument and is
 * exposed through the view contract. The presenter's state drives Content, and each card click
 * goes to presenter.onVariantClick. onVariantSelected writes the value under a fixed key into the
 * saved-state handle captured in onViewCreated, then pops the fragment. The support action bar is
 * hidden while the screen is resumed and shown again when it stops.
 */
package com.seltaro.galbeza.productpage.fragments.variant

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.ADSTheme
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.compose.CmaOptionCard
import com.garleno.designsystem.cma.compose.CmaOptionCardType
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.model.VariantValueUi
import resources.R

class VariantDetailsFragment : Hilt_VariantDetailsFragment<VariantDetailsFragmentState, VariantDetailsFragmentPresenter>(),
    VariantDetailsFragmentView {

    /**
     * The navArgs delegate parses the fragment arguments on first access, so reading it before
     * arguments are set throws.
     */
    val navArgs by navArgs<VariantDetailsFragmentArgs>()

    // Handle used to hand the selected variant value back through navigation
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Read through navArgs on every access rather than stored here.
     */
    override val variant: VariantUi get() = navArgs.variant

    /**
     * Any reader on the previous entry must use this exact key string. If the handle is still
     * null, the write is skipped but the fragment still pops, so the choice is lost.
     */
    override fun onVariantSelected(variantValue: VariantValueUi) {
        savedStateHandle?.set("REQUEST_KEY_SELECTED_VARIANT", variantValue)
        // The write happens before leaving, so the value is already in the handle when the
        // previous screen becomes active again.
        popFragment()
    }

    /**
     * Hiding on each resume, paired with showing again in onStop, keeps the bar hidden only while
     * this screen is in front. A host that is not an AppCompatActivity makes the cast null, and
     * both calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // This is null when this fragment is the only entry on the back stack, which leaves the
        // handle null.
        val navBackStackEntry = navController.previousBackStackEntry

        // The handle is the one of the screen below (the product page, which reads the choice from
        // its own entry); until the view exists it stays null and selections write nothing.
        this.savedStateHandle = navBackStackEntry?.savedStateHandle
    }

    @Composable
    override fun Content(state: VariantDetailsFragmentState) {
        // The title is empty while the state holds no variant.
        BaseScaffold(
            title = state.variant?.label ?: "",
            onBackClick = ::popFragment
        ) {
            LazyColumn(
                contentPadding = PaddingValues(SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                modifier = Modifier.padding(it)
            ) {
                // With a null variant the list renders no items instead of failing.
                val values = state.variant?.values ?: emptyList()
                items(values) { value ->
                    VariantDetailListItem(value) { presenter.onVariantClick(value) }
                }
            }
        }
    }

    @Composable
    fun VariantDetailListItem(variantValue: VariantValueUi, onClick: () -> Unit) {
        // The selected mark comes only from variantValue.selected, so it changes only when a new
        // state arrives, not on the tap itself.
        CmaOptionCard(
            type = CmaOptionCardType.SinglePick,
            selectionIndicatorAlignment = Alignment.CenterEnd,
            modifier = Modifier.fillMaxWidth(),
            selected = variantValue.selected,
            onSelect = onClick
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The thumbnail is drawn only when visualPrincipal is non-null. Its box is also
                // clickable, so a tap on the image calls the same onClick as the card.
                if (variantValue.visualPrincipal != null) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(RadiusScale.medium))
                            .background(ColorPalettes.neutral.light)
                            .padding(1.dp)
                            .size(SpacingScale.large)
                            .clickable { onClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        // Each clip, background and 1dp padding layer leaves a thin rounded rim:
                        // neutral.light from the box and neutral.brightest around the image.
                        // ContentScale.Fit scales the whole image inside without cropping.
                        AsyncImage(
                            model = variantValue.visualPrincipal,
                            contentDescription = null,
                            modifier = Modifier
                                .clip(RoundedCornerShape(RadiusScale.small))
                                .background(ColorPalettes.neutral.brightest)
                                .padding(1.dp)
                                .clip(RoundedCornerShape(RadiusScale.small))
                                .matchParentSize(),
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                Column {
                    Text(
                        text = variantValue.value,
                        style = ADSTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Light)
                    )

                    val pricingUi = variantValue.pricing
                    // A null pricing means the value cannot be bought, so the unavailable label
                    // replaces every price line.
                    if (pricingUi == null) {
                        Text(
                            text = stringResource(R.string.unavailable),
                            style = ADSTheme.typography.bodySmall.copy(
                                color = ColorPalettes.neutral.main,
                                fontWeight = FontWeight.Light
                            )
                        )
                    } else {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The accent colour is used when either flag is set. For example,
                            // discounted false and highlighted true gives accent, and only both
                            // false gives darkest. The price and its unit share this colour.
                            val priceColor = if (!pricingUi.discounted && !pricingUi.highlighted)
                                ColorPalettes.neutral.darkest
                            else
                                ColorPalettes.accent.main
                            // The struck-through price and its spacer appear only when
                            // crossOutPrice is non-null. Baseline alignment keeps this smaller
                            // text level with the larger price beside it.
                            pricingUi.crossOutPrice?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.alignByBaseline(),
                                    style = ADSTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough)
                                )
                                Spacer(modifier = Modifier.width(SpacingScale.small))
                            }
                            Text(
                                text = pricingUi.price,
                                modifier = Modifier.alignByBaseline(),
                                style = ADSTheme.typography.bodyLarge.copy(
                                    color = priceColor,
                                    fontWeight = FontWeight.Light
                                )
                            )

                            Text(
                                text = pricingUi.priceUnit,
                                modifier = Modifier.alignByBaseline(),
                                style = ADSTheme.typography.bodyLarge.copy(
                                    color = priceColor,
                                    fontWeight = FontWeight.Light
                                )
                            )
                        }

                        // secondPrice is a non-null string, and an empty value hides this line
                        // entirely.
                        if(pricingUi.secondPrice.isNotEmpty())
                            Text(
                                text = pricingUi.secondPrice,
                                style = ADSTheme.typography.bodySmall.copy(color = ColorPalettes.neutral.main)
                            )
                    }
                }
            }
        }
    }

    companion object
}
