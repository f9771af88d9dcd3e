/*
 * Renders the form for asking a question about a product, driven entirely by a
 * ProductAskQuestionState and a set of callbacks. While the state is loading, only a loader is
 * shown. Otherwise it computes validation lists for the title, question and nickname and shows a
 * scrollable column: a product summary, the nickname input, the title, question and picture
 * inputs, and a terms notice. A sticky submit button sits below that column and is enabled only
 * when every validation entry reports isValid. User input is never stored here; each change goes
 * out through a callback, and the caller feeds the new state back in.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add.ui

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaLoader
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.garleno.designsystem.cma.compose.NotificationAction
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionState
import com.seltaro.galbeza.productpage.fragments.reviews.add.ui.AddReviewNickname
import com.seltaro.galbeza.tech.navigation.model.Media
import app.imageurl.ImageUrlFactory
import resources.Strings

/**
 * Stateless screen: the caller owns the state, so every edit, upload action and navigation event
 * goes out through one of these callbacks.
 */
@Composable
internal fun ProductAskQuestionGraph(
    state: ProductAskQuestionState,
    onShowFirstName: (Boolean) -> Unit,
    onCancelUpload: (Uri) -> Unit,
    onRemoveUpload: (Media) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onTitleChanged: (String) -> Unit,
    onQuestionChanged: (String) -> Unit,
    onShowBottomSheet: () -> Unit,
    onCguClick: () -> Unit,
    onAskQuestionClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Captured at composition so the picture-upload click can drop focus from the text fields
    // before the bottom sheet opens.
    val focusManager = LocalFocusManager.current

    BaseScaffold(
        title = stringResource(Strings.askQuestionTitle),
        onBackClick = onBackClick,
    ) {
        // While loading, the whole form is replaced, so no validation is computed and the submit
        // button does not exist.
        if (state.isLoading) {
            CmaLoader()
        } else {
            // Messages are resolved here because stringResource is composable and cannot be called
            // inside the derivedStateOf lambdas below.
            val emptyValue = stringResource(Strings.emptyFieldError)
            val titleLengthErrorMessage = stringResource(Strings.titleLengthError)
            val questionLengthErrorMessage = stringResource(Strings.questionLengthError)
            // The 5 and 25 passed into this message must stay in step with the nickname length
            // range checked further down.
            val nicknameLengthErrorMessage = stringResource(Strings.nicknameLengthError, 5, 25)

            // Rebuilt only when state.title changes, because that is the remember key. It holds
            // two entries: a non-blank check and a length check. A null title marks both
            // NotChecked, so an untouched field shows no error. For example, "Hi" gives Valid for
            // the blank check and Invalid for the length check, because its length is 2.
            val titleValidations by remember(state.title) {
                derivedStateOf {
                    listOf(
                        ValidationInfo(
                            validationState = when {
                                state.title == null -> ValidationInfo.ValidationState.NotChecked
                                // isBlank also rejects whitespace-only text, so five spaces pass
                                // the length check but still fail here.
                                state.title.isBlank() -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            },
                            message = emptyValue
                        ),
                        ValidationInfo(
                            validationState = when {
                                state.title == null -> ValidationInfo.ValidationState.NotChecked
                                // The range is inclusive and counts Kotlin string characters, so a
                                // 100-character title is valid and one with 101 characters is
                                // invalid.
                                state.title.length in 5..100 -> ValidationInfo.ValidationState.Valid
                                else -> ValidationInfo.ValidationState.Invalid
                            },
                            message = titleLengthErrorMessage
                        )
                    )
                }
            }

            // Same two-check pattern as the title, keyed on state.question, but with a much wider
            // length limit.
            val questionValidations by remember(state.question) {
                derivedStateOf {
                    listOf(
                        ValidationInfo(
                            validationState = when {
                                state.question == null -> ValidationInfo.ValidationState.NotChecked
                                state.question.isBlank() -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            },
                            message = emptyValue
                        ),
                        ValidationInfo(
                            validationState = when {
                                state.question == null -> ValidationInfo.ValidationState.NotChecked
                                // Inclusive bounds: 5 to 2050 characters pass, 4 or 2051 fail.
                                state.question.length in 5..2050 -> ValidationInfo.ValidationState.Valid
                                else -> ValidationInfo.ValidationState.Invalid
                            },
                            message = questionLengthErrorMessage
                        )
                    )
                }
            }

            // Same two-check pattern, keyed on state.nickname. The resulting list is passed to
            // AddReviewNickname so that component can show the errors.
            val nicknameValidations by remember(state.nickname) {
                derivedStateOf {
                    listOf(
                        ValidationInfo(
                            validationState = when {
                                state.nickname == null -> ValidationInfo.ValidationState.NotChecked
                                state.nickname.isBlank() -> ValidationInfo.ValidationState.Invalid
                                else -> ValidationInfo.ValidationState.Valid
                            },
                            message = emptyValue
                        ),
                        ValidationInfo(
                            validationState = when {
                                state.nickname == null -> ValidationInfo.ValidationState.NotChecked
                                // These bounds match the 5 and 25 shown in
                                // nicknameLengthErrorMessage.
                                state.nickname.length in 5..25 -> ValidationInfo.ValidationState.Valid
                                else -> ValidationInfo.ValidationState.Invalid
                            },
                            message = nicknameLengthErrorMessage
                        )
                    )
                }
            }
            // Recomputed whenever any of the three lists changes. Every entry of every list must
            // report isValid. For example, a valid title and question with the nickname "Al" (2
            // characters) fail the nickname length check, so the button stays disabled.
            val submitEnabled by remember(titleValidations, questionValidations, nicknameValidations) {
                derivedStateOf {
                    titleValidations.all { it.validationState.isValid }
                            && questionValidations.all { it.validationState.isValid }
                            && nicknameValidations.all { it.validationState.isValid }
                }
            }

            // The LazyColumn takes the remaining height through weight(1f), which keeps the sticky
            // bottom button on screen while the form scrolls.
            Column {
                LazyColumn(
                    modifier = Modifier.weight(1f)
                ) {
                    // ImageUrlFactory.fromUrl turns state.productUrl into the model that Coil's
                    // AsyncImage loads.
                    item {
                        // Product infos
                        val productUrl = ImageUrlFactory.fromUrl(state.productUrl)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = SpacingScale.contentPadding,
                                    top = SpacingScale.sectionSpacing,
                                    end = SpacingScale.contentPadding,
                                    bottom = SpacingScale.contentPadding
                                ),
                        ) {
                            // A null contentDescription marks the thumbnail as decorative for
                            // accessibility. The same rounded shape is used for both the border
                            // and the clip, so the image corners match the outline.
                            AsyncImage(
                                model = productUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .border(
                                        BorderWidths.standard,
                                        ColorPalettes.neutralPalette.border,
                                        RoundedCornerShape(RadiusScale.default)
                                    )
                                    .size(SpacingScale.thumbnailSize)
                                    .clip(RoundedCornerShape(RadiusScale.default))
                                    .aspectRatio(1.0f)
                            )
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = SpacingScale.thumbnailSpacing),
                                verticalArrangement = Arrangement.spacedBy(SpacingScale.textSpacing)
                            ) {
                                // state.productId is formatted into the productReference string.
                                Text(
                                    text = stringResource(Strings.productReference, state.productId),
                                    style = ADSTypography.typography.caption
                                )
                                // Long product labels are cut to three lines and end with an
                                // ellipsis.
                                Text(
                                    text = state.productLabel,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3,
                                    style = ADSTypography.typography.body
                                )
                            }
                        }
                    }

                    // A null nickname is shown as an empty string, while nicknameValidations still
                    // sees the null and reports NotChecked. The first-name toggle and edits go
                    // straight to the caller.
                    item {
                        // Username
                        AddReviewNickname(
                            nickname = state.nickname.orEmpty(),
                            shouldShowFirstname = state.shouldShowFirstname,
                            onShowFirstName = onShowFirstName,
                            onFirstnameChanged = onFirstnameChanged,
                            nicknameValidations = nicknameValidations
                        )
                        CmaDivider(
                            modifier = Modifier.padding(vertical = SpacingScale.sectionSpacing),
                            color = ColorPalettes.neutralPalette.divider
                        )
                    }

                    // Title and question get the same null-to-empty treatment as the nickname.
                    // Pictures still uploading and those already uploaded are passed separately,
                    // so each can be cancelled by Uri or removed as Media.
                    item {
                        // Content
                        AskQuestionContent(
                            title = state.title.orEmpty(),
                            question = state.question.orEmpty(),
                            uploading = state.uploadingPictures,
                            images = state.uploadedPictures,
                            onUploadPictureClick = {
                                focusManager.clearFocus()
                                onShowBottomSheet()
                            },
                            onCancelUpload = onCancelUpload,
                            onRemoveUpload = onRemoveUpload,
                            onTitleChanged = onTitleChanged,
                            onQuestionChanged = onQuestionChanged,
                            titleValidations = titleValidations,
                            questionValidations = questionValidations,
                        )
                        CmaDivider(
                            modifier = Modifier.padding(vertical = SpacingScale.sectionSpacing),
                            color = ColorPalettes.neutralPalette.divider
                        )
                    }

                    // Information notice about the terms; its outlined action button calls
                    // onCguClick.
                    item {
                        // Helper
                        CmaNotificationOfType(
                            modifier = Modifier.padding(
                                start = SpacingScale.contentPadding,
                                end = SpacingScale.contentPadding,
                                bottom = SpacingScale.sectionSpacing
                            ),
                            type = CmaNotificationType.Information,
                            title = null,
                            message = stringResource(Strings.cguNotice),
                            action = NotificationAction(
                                textAction = stringResource(Strings.cguLink),
                                buttonType = ButtonType.Outlined,
                                actionClick = onCguClick
                            )
                        )
                    }
                }

                // Placed outside the LazyColumn so it never scrolls away. Clicks reach
                // onAskQuestionClick only when submitEnabled is true.
                CmaStickyBottom(
                    content = {
                        MozaicButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(SpacingScale.contentPadding),
                            isEnabled = submitEnabled,
                            text = stringResource(Strings.askQuestionButton),
                            onClick = { onAskQuestionClick() }
                        )
                    }
                )
            }
        }
    }
}

/**
 * Wraps the theme with empty content, so the preview renders nothing from this screen.
 */
@Preview
@Composable
private fun ProductAskQuestionGraphPreview() = LMTheme {
}
