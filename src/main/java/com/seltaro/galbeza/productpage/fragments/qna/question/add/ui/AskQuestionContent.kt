/*
 * Renders a stateless Compose form for asking a product question: a required title field, a
 * multi-line question field, a picture hint, an add-picture button and a grid of picture
 * thumbnails. Every value comes in as a parameter, and every edit, pick, cancel or removal goes
 * back out through a callback, so the caller owns the text and lists and must recompose with new
 * values. Pictures still uploading are keyed by Uri and drawn before finished Media items. The
 * button and the hint both work from a limit of six pictures in total.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add.ui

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
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.productpage.fragments.reviews.add.ui.ImageUploadPreview
import com.seltaro.galbeza.tech.navigation.model.Media
import app.imageurl.ImageUrlFactory
import resources.R

@Preview(
    showBackground = true,
)
/**
 * The six Media entries reach the limit, so the preview shows the add button disabled and the grid
 * as a row of four plus a row of two with two filler cells.
 */
@Composable
private fun AskQuestionContentPreview() {
    AskQuestionContent(
        title = "Cette perceuse est-elle la meilleure du monde ?",
        question =
            "Cette perceuse est-elle la meilleure du monde ? " +
                "Cette perceuse est-elle la meilleure du monde ?",
        images = listOf(
            Media(),
            Media(),
            Media(),
            Media(),
            Media(),
            Media(),
        ),
        onUploadPictureClick = {},
        onCancelUpload = {},
        onRemoveUpload = {},
        onTitleChanged = {},
        onQuestionChanged = {},
        questionValidations = listOf(
            ValidationInfo(
                validationState = ValidationInfo.ValidationState.Valid,
                message = "emptyValue",
            )
        )
    )
}

/**
 * The opt-in is required because FlowRow is marked with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AskQuestionContent(
    title: String,
    question: String,
    uploading: List<Uri> = emptyList(),
    images: List<Media> = emptyList(),
    onUploadPictureClick: () -> Unit,
    onCancelUpload: (Uri) -> Unit,
    onRemoveUpload: (Media) -> Unit,
    onTitleChanged: (String) -> Unit,
    onQuestionChanged: (String) -> Unit,
    titleValidations: List<ValidationInfo> = emptyList(),
    questionValidations: List<ValidationInfo> = emptyList(),
) {
    Column(
        modifier =
            Modifier.padding(
                horizontal = SpacingScale.dp16,
            ),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
    ) {
        // The trailing "*" marks the field as required, and each edit is handed to the caller
        // unchanged, so the shown text only updates when the caller passes a new title back in.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Text,
            label = stringResource(R.string.ask_question_title_label) + "*",
            value = title,
            onValueChange = { value -> onTitleChanged(value) },
            validations = titleValidations,
        )
        // minLines of 3 with singleLine off gives a taller multi-line box, and ImeAction.Default
        // is passed for the keyboard action on this field.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Text,
            imeAction = ImeAction.Default,
            label = stringResource(R.string.ask_question_question_label) + "*",
            value = question,
            onValueChange = { value -> onQuestionChanged(value) },
            singleLine = false,
            minLines = 3,
            validations = questionValidations,
        )
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.ask_question_pictures_title),
                style = ADSTypography.typography.label,
            )

            // The plural form is picked for a count of 6, and 6 and 1 are passed as format
            // arguments, so the hint text stays fixed whatever the current picture count is.
            Text(
                text =
                    pluralStringResource(
                        R.plurals.ask_question_pictures_hint,
                        6,
                        6,
                        1,
                    ),
                style = ADSTypography.typography.caption,
            )
        }

        // Uploads in progress count toward the limit, so 2 uploading plus 3 done gives 5 and the
        // button stays enabled, while a sixth item of either kind disables it.
        MozaicOutlineButton(
            modifier = Modifier.fillMaxWidth().padding(top = SpacingScale.dp8),
            isEnabled = uploading.size + images.size < 6,
            iconSettings =
                IconSettings(
                    startIconRes = R.drawable.ic_add_picture,
                    tint = ColorPalettes.neutralPalette().primary(),
                ),
            text = stringResource(R.string.ask_question_add_pictures),
            onClick = onUploadPictureClick,
            color = ColorPalettes.neutralPalette().primary(),
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 4,
        ) {
            // Each pending Uri is shown with a loading state, and its trailing lambda reports that
            // same Uri so the caller can cancel that one upload.
            for (uri in uploading) {
                ImageUploadPreview(
                    imageSize = SpacingScale.dp56,
                    model = uri,
                    isLoading = true,
                ) {
                    onCancelUpload(uri)
                }
            }

            for (media in images) {
                // A Media without an href yields a null model rather than a parsed Uri, and the
                // trailing lambda hands back the whole Media for removal.
                ImageUploadPreview(imageSize = SpacingScale.dp56, model = media.href?.let(Uri::parse)) {
                    onRemoveUpload(media)
                }
            }

            // Fill the last row with empty cells so it has 4 items
            repeat((8 - uploading.size - images.size).mod(4)) {
                // Worked cases: 5 items give (8 - 5).mod(4) = 3 fillers, completing a second row
                // of 4, and 4 items give 0. Because mod never returns a negative value, a total
                // above 8 still yields 0 to 3 fillers. Each empty Box is sized like a thumbnail
                // only so that it takes up a cell.
                Box(
                    modifier =
                        Modifier.padding(
                            top = SpacingScale.dp24,
                            end = SpacingScale.dp24,
                        ).size(SpacingScale.dp56),
                    contentAlignment = Alignment.Center,
                ) {}
            }
        }
    }
}
