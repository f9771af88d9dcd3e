/*
 * Draws a profile-completion block as one Compose column: a title row, an animated progress bar
 * with its display value, a description, and then either a completion message or a row of cards,
 * one per missing item. A remembered flag, set once by a LaunchedEffect after the first
 * composition, moves the bar's target from zero to the real percentage so the bar animates in.
 * Each missing-item card passes its own action to onClick. onClose can only be reached through the
 * close button, which is shown only when the status is Complete.
 */
package com.talrarix.android.app.fragments.user.adapter.adapteritems

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.talrarix.android.app.R
import com.seltaro.galbeza.designsytem.compose.animations.defaultTween
import com.seltaro.galbeza.designsytem.compose.components.layouts.SmartHeightRow
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicLinearProgressBar
import com.seltaro.galbeza.designsytem.compose.components.mozaic.ProgressBarHeight
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.user.model.completion.ui.CompletionStatus
import com.seltaro.galbeza.user.model.completion.ui.CompletionUI
import app.injection.StringIds

/**
 * Shared horizontal inset for the title row, progress row, description and completion message, so
 * their edges line up. The missing-item cards set their padding per card instead of using this.
 */
val itemModifier: Modifier = Modifier.padding(horizontal = SpacingScale.dp16)


@Composable
fun CompletionAdapterItem(
    modifier: Modifier = Modifier,
    completion : CompletionUI,
    onClick : (Action) ->Unit,
    onClose : () -> Unit
) {

    // Starts false and survives recomposition. It is the only state this composable holds, and its
    // sole job is to delay the progress target.
    val animationLaunched = remember {
        mutableStateOf(false)
    }
    // The key is a constant, so this runs once each time the item enters composition. If the item
    // leaves composition and comes back, the flag starts false again and the bar animates from
    // zero again.
    LaunchedEffect(true) {
        animationLaunched.value = true
    }

    Column(
        modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette.backgroundColor)
            .padding(vertical = SpacingScale.dp16)
        , verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        Row(itemModifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = completion.title,
                style = MaterialTheme.typography.titleLarge,
            )
            // The close icon appears only for Complete, so onClose is never reachable while items
            // are still missing.
            if(completion.status == CompletionStatus.Complete){
                IconButton(onClick = onClose) {
                    Icon(painter =  painterResource(id = R.drawable.ic_close), contentDescription = null)
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(itemModifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The target stays 0f until the flag flips, then becomes completion.percentage. The
            // overshoot interpolator is used only below 0.9f. For example, 0.5f overshoots past
            // 0.5 and settles back, while 0.95f passes a null interpolator instead.
            val animatedPercentage = animateFloatAsState(

                targetValue = if (animationLaunched.value) completion.percentage else 0f,
                animationSpec = defaultTween(
                    isInstant = true,
                    interpolator = if (completion.percentage < 0.9f){
                        OvershootInterpolator()
                    }else null
                )
            )

            // weight(1f) gives the bar whatever width the display value text leaves. The end
            // padding keeps the two from touching.
            MozaicLinearProgressBar(
                progress = animatedPercentage.value,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpacingScale.dp16),
                height = ProgressBarHeight.Big
            )
            // Shows the precomputed displayValue, not a value derived from the animated fraction,
            // so the text is final while the bar is still moving.
            Text(
                text = completion.displayValue, style = MaterialTheme.typography.bodyMedium.copy(color = ContentColors.secondaryText, fontWeight = FontWeight.SemiBold)
            )
        }


        Text(
            text = completion.description,
            modifier = itemModifier,
            style = MaterialTheme.typography.bodyMedium.copy(color = ContentColors.secondaryText)
        )

        // Any status other than Complete falls to the else branch and shows the missing-item
        // cards.
        if(completion.status == CompletionStatus.Complete){
            Text(
                text = stringResource(id = StringIds.completionCompleteMessage),
                modifier = itemModifier,
                style = MaterialTheme.typography.bodyLarge.copy(color = ContentColors.completeText)
            )
        }else{
            // Widget of missing data
            val missingItemsCount = completion.missingItems.size
            // With several items each one is narrower, so the user sees there is more.
            SmartHeightRow(
                contentWidthMultiplier = if (missingItemsCount > 1) 0.85f else 1f
            ) {
                // Padding depends on the index. The first card gets dp16 at its start and the last
                // gets dp16 at its end, matching the itemModifier inset. Inner edges get dp8 each,
                // so neighbours are dp16 apart in total. With a single item, index 0 is both first
                // and last, so both sides get dp16.
                completion.missingItems.forEachIndexed { index, item ->
                    val start = if(index == 0)SpacingScale.dp16 else SpacingScale.dp8
                    // missingItemsCount - 1 is the last index. With an empty list the loop body
                    // never runs, so the -1 is never compared.
                    val end = if(index == missingItemsCount -1) SpacingScale.dp16 else SpacingScale.dp8
                    Card(
                        modifier = Modifier.padding(
                            start = start,
                            end = end
                        ),
                        elevation = CardDefaults.cardElevationOf(0.dp),
                        border = BorderStroke(BorderWidths.dp2, ContentColors.borderColor)
                    ) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(SpacingScale.dp24)) {
                            Text(
                                text = item.title,
                                style = MaterialTheme.typography.titleLarge
                            )
                            // A blank description, whether empty or only whitespace, is skipped,
                            // so no padded empty text is left above the details.
                            if(item.description.isNotBlank()){
                                Text(
                                    modifier = Modifier.padding(top = SpacingScale.dp8),
                                    text = item.description,
                                    style = MaterialTheme.typography.bodyMedium.copy(color = ContentColors.secondaryText)
                                )
                            }
                            Spacer(
                                modifier = Modifier.height(SpacingScale.dp16)
                            )
                            // Each detail becomes one row: an optional icon followed by its label.
                            item.itemDetails.forEach { completionDetail ->
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The icon is drawn only when getIconRes returns a resource
                                    // id. A null result leaves just the label.
                                    completionDetail.getIconRes(LocalContext.current)?.let {
                                        Icon(
                                            modifier = Modifier.padding(end = SpacingScale.dp16),
                                            painter = painterResource(id = it),
                                            contentDescription = null
                                        )
                                    }
                                    Text(
                                        completionDetail.label,
                                        style = MaterialTheme.typography.bodyLarge.copy(color = ContentColors.detailText)
                                    )
                                }
                            }
                            // In this Column the weighted spacer takes any leftover height, so the
                            // button stays at the bottom when the card is taller than its content.
                            // The heightIn minimum still guarantees at least dp32 of space.
                            Spacer(modifier = Modifier
                                .heightIn(min = SpacingScale.dp32)
                                .weight(1f))
                            MozaicButton(
                                modifier = Modifier.fillMaxWidth().padding(top = SpacingScale.dp32),
                                color = ContentColors.buttonColor,
                                text = item.buttonText,
                            ) {
                                // Forwards the item's own Action unchanged, and the caller decides
                                // what it does.
                                onClick(item.action)
                            }
                        }

                    }

                }
            }
        }

    }
}
