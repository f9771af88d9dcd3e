/*
 * Renders the form for answering a question: a multiline answer field followed by a pictures
 * section with an upload button and a grid of previews. The composable keeps no state of its own.
 * The caller supplies the answer text, the URIs still uploading and the media already uploaded,
 * and gets every edit, cancel or removal back through callbacks. Pictures still uploading are
 * listed before finished ones, and the upload button switches off once the two lists together hold
 * six pictures.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add.ui

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import app.imageurl.ImageUrlFactory
import app.di.DrawableResources
import app.di.StringResources
import app.di.StyleResources
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.productpage.fragments.reviews.add.ui.ImageUploadPreview
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * Stateless entry point; answerValidations are handed unchanged to the text field, which decides
 * how to show them.
 */
@Composable
internal fun AddAnswerContent(
    answer: String?,
    uploading: List<Uri> = emptyList(),
    images: List<Media> = emptyList(),
    onUploadPictureClick: () -> Unit,
    onCancelUpload: (Uri) -> Unit,
    onRemoveUpload: (Media) -> Unit,
    onAnswerChanged: (String) -> Unit,
    answerValidations: List<ValidationInfo> = emptyList(),
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier.padding(
                horizontal = SpacingScale.dp16,
            ),
    ) {
        // The label is the resource text with an asterisk appended, and each edit is only
        // forwarded, so the field shows whatever answer the caller passes back on the next
        // recomposition.
        DynamicFormTextFieldFromString(
            imeAction = ImeAction.Default,
            subType = TypeTextFieldUI.TextFieldSubType.Text,
            label = "${stringResource(StringResources.answerFieldLabel)}*",
            value = answer,
            singleLine = false,
            validations = answerValidations,
            onValueChange = { value -> onAnswerChanged(value) },
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringResources.picturesSectionTitle),
                style = ADSTypography.typography.title,
            )
            // The quantity 6 picks the plural form, and 6 and 1 are passed as its format
            // arguments.
            Text(
                text = pluralStringResource(StyleResources.picturesLimit, 6, 6, 1),
                style = ADSTypography.typography.caption,
            )
            // isEnabled counts in-progress and finished pictures together: 4 uploading plus 2
            // images gives 6 and disables the button, while 5 in total leaves it enabled.
            MozaicOutlineButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingScale.dp8),
                isEnabled = (uploading.size + images.size) < 6,
                iconSettings =
                    IconSettings(
                        startIconRes = DrawableResources.uploadPictureIcon,
                        tint = ColorPalettes.neutralPalette.content,
                    ),
                color = ColorPalettes.neutralPalette.content,
                text = stringResource(StringResources.uploadPictureButton),
                onClick = onUploadPictureClick,
            )
            // At most four previews per row; uploading URIs come first, then finished media, so 6
            // pictures give one row of four and one of two.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                maxItemsInEachRow = 4,
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Each pending URI shows a loading preview, and its cancel action reports that
                // same URI.
                uploading.map { uri ->
                    ImageUploadPreview(
                        imageSize = SpacingScale.dp56,
                        model = uri,
                        isLoading = true,
                        onCancel = { onCancelUpload(uri) },
                    )
                }
                // Finished media are shown from an image model built from media.href, and cancel
                // reports the Media object for removal.
                images.map { media ->
                    ImageUploadPreview(
                        imageSize = SpacingScale.dp56,
                        model = ImageUrlFactory.fromUrl(media.href),
                        onCancel = { onRemoveUpload(media) },
                    )
                }
                // Empty cells that fill up the last row of four
                (8 - uploading.size - images.size).mod(4).let { spaceCount ->
                    repeat(spaceCount) {
                        // The spacer count is (8 - total).mod(4): 3 pictures give 5.mod(4) = 1
                        // spacer, 6 give 2, and 0 or 4 give none. mod, unlike %, stays
                        // non-negative even above eight, so 9 gives 3. Each spacer is 56 dp with
                        // 24 dp top and end padding.
                        Box(
                            modifier =
                                Modifier
                                    .padding(
                                        top = SpacingScale.dp24,
                                        end = SpacingScale.dp24,
                                    ).size(SpacingScale.dp56),
                            contentAlignment = androidx.compose.ui.Alignment.Center,
                        ) { }
                    }
                }
            }
        }
    }
}

/**
 * Uses six default Media items, so the preview shows a disabled upload button and a grid of four
 * plus two previews with two spacers.
 */
@Composable
private fun AddAnswerContentPreview() {
    AddAnswerContent(
        answer = "Cette perceuse est-elle la meilleure du monde ? Cette perceuse est-elle la meilleure du monde ?",
        images = listOf(Media(), Media(), Media(), Media(), Media(), Media()),
        onUploadPictureClick = { },
        onCancelUpload = { },
        onRemoveUpload = { },
        onAnswerChanged = { },
        answerValidations = listOf(ValidationInfo(ValidationInfo.ValidationState.Valid, "emptyValue")),
    )
}
