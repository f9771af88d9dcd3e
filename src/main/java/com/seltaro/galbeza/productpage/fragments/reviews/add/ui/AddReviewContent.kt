/*
 * Renders the form for writing a product review: a required title field, a multi-line required
 * review field and a photo section. It holds no state of its own. The caller passes the current
 * text, upload lists and validation results, receives each edit or click through callbacks, and
 * recomposes it with the new values. In-progress uploads and finished media share one four-column
 * grid padded with empty boxes, and the add-photo button turns off once their combined count
 * reaches six.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.tech.navigation.model.Media
import resources.Drawables
import resources.Plurals
import resources.Strings

/**
 * FlowRow with maxItemsInEachRow is an experimental layout API, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddReviewContent(
    title: String,
    review: String,
    uploading: List<Uri> = emptyList(),
    images: List<Media> = emptyList(),
    onUploadPictureClick: () -> Unit,
    onCancelUpload: (Uri) -> Unit,
    onRemoveUpload: (Media) -> Unit,
    onTitleChanged: (String) -> Unit,
    onReviewChanged: (String) -> Unit,
    titleValidations: List<ValidationInfo> = emptyList(),
    reviewValidations: List<ValidationInfo> = emptyList(),
) {

    Column(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        // The trailing asterisk marks the field as required; titleValidations are handed to the
        // field unchanged, so error display depends on what the caller computed.
        DynamicFormTextFieldFromString(
            label = "${stringResource(Strings.review_title)}*",
            value = title,
            subType = TypeTextFieldUI.TextFieldSubType.Text,
            validations = titleValidations,
            onValueChange = {
                onTitleChanged(it)
            }
        )
        // Unlike the title, this field allows several lines and shows at least three, with the
        // default IME action instead of moving to the next field.
        DynamicFormTextFieldFromString(
            label = "${stringResource(Strings.review_text)}*",
            value = review,
            subType = TypeTextFieldUI.TextFieldSubType.Text,
            imeAction = ImeAction.Default,
            singleLine = false,
            minLines = 3,
            validations = reviewValidations,
            onValueChange = {
                onReviewChanged(it)
            }
        )

        Column {
            Text(text = stringResource(Strings.review_photos_title), style = ADSTypography.typography.titleSmall)
            // The count 6 picks the plural form, and 6 and 1 are both passed as format arguments;
            // keep them in step with the limit used for isEnabled below.
            Text(
                text = pluralStringResource(Plurals.review_photos_limit, 6, 6, 1),
                style = ADSTypography.typography.bodySmall
            )

            // Pending and finished photos count together. For example, 4 uploading plus 2 images
            // gives 6, which disables the button, while 5 leaves it enabled.
            MozaicOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp24),
                isEnabled = (uploading.size + images.size) < 6,
                color = ColorPalettes.neutralPalette.primary,
                text = stringResource(Strings.review_add_photo),
                iconSettings = IconSettings(
                    startIconRes = Drawables.ic_photo,
                    tint = ColorPalettes.neutralPalette.primary
                ),
                onClick = onUploadPictureClick,
            )

            // Four previews per row; the placeholder count below assumes this same width.
            FlowRow(
                modifier = Modifier.Companion
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                maxItemsInEachRow = 4
            ) {

                // Uploads in progress come first and show a loading state; cancelling reports the
                // Uri so the caller can stop that upload.
                uploading.forEach {
                    ImageUploadPreview(
                        imageSize = SpacingScale.dp56,
                        model = it,
                        isLoading = true,
                        onCancel = { onCancelUpload(it) }
                    )
                }
                // Finished media follow the uploads; a null href gives a null model, and removal
                // reports the whole Media item.
                images.forEach {
                    ImageUploadPreview(
                        imageSize = SpacingScale.dp56,
                        model = it.href?.let(Uri::parse),
                        onCancel = { onRemoveUpload(it) }
                    )
                }

                // Empty placeholder slots that complete the last row of four
                val emptySize = (8 - uploading.size - images.size).mod(4)
                // For 5 photos, (8 - 5).mod(4) = 3 boxes, filling two rows of four. For 0 or 4
                // photos the result is 0. mod stays non-negative even when more than 8 photos push
                // the difference below zero.
                for (i in 0 until emptySize) {
                    // Empty boxes use the same padding and size as a preview, so the grid keeps
                    // its shape.
                    Box(
                        modifier = Modifier
                            .padding(top = SpacingScale.previewSpacing, end = SpacingScale.previewSpacing)
                            .size(SpacingScale.dp56),
                        contentAlignment = Alignment.Center,
                    ) {

                    }
                }
            }
        }

    }
}

@UIMode
@PreviewLM
@Composable
private fun AddReviewContentPreview() {
    // Six media reach the limit, so the button renders disabled and (8 - 6).mod(4) = 2
    // placeholders complete the second row.
    AddReviewContent(
        title = "Bonne qualité de fabrication",
        review = "Cette perceuse est la meilleure du monde, elle fait des trous de qualité incroyable., Cette perceuse est la meilleure du monde, elle fait des trous de qualité incroyable., Cette perceuse est la meilleure du monde, elle fait des trous de qualité incroyable.",
        images = listOf(
            Media(),
            Media(),
            Media(),
            Media(),
            Media(),
            Media(),
        ),
        onUploadPictureClick = { },
        onCancelUpload = { },
        onRemoveUpload = { },
        onTitleChanged = { },
        onReviewChanged = { },
        reviewValidations = listOf(
            ValidationInfo(ValidationInfo.ValidationState.Valid, "emptyValue")
        )
    )
}
