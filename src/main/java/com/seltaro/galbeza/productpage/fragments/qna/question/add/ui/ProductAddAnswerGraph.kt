/*
 * Renders the screen for adding an answer to a product question: a full-screen loader while the
 * state is loading, otherwise a scrollable form with a product header, a nickname field, an answer
 * field with picture uploads, a terms notice and a sticky submit button. All data is read from
 * ProductAddAnswerState, and every user action is passed out through the lambda parameters. The
 * composable keeps no state of its own apart from derived validation results. Those results are
 * recomputed when the answer or nickname text changes, and they feed both the field components and
 * the submit button's enabled flag.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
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
import com.seltaro.galbeza.productpage.fragments.qna.answer.add.ProductAddAnswerState
import com.seltaro.galbeza.productpage.fragments.qna.answer.add.ui.AddAnswerContent
import com.seltaro.galbeza.productpage.fragments.reviews.add.ui.AddReviewNickname
import com.seltaro.galbeza.tech.navigation.model.Media
import app.di.StringResources
import app.imageurl.ImageUrlFactory
import androidx.compose.ui.res.stringResource

/**
 * Display add answer content.
 */
@Composable
fun ProductAddAnswerGraph(
    state: ProductAddAnswerState,
    onShowFirstName: (Boolean) -> Unit,
    onCancelUpload: (selectedImage: Uri) -> Unit,
    onRemoveUpload: (selectedImage: Media) -> Unit,
    onFirstnameChanged: (String?) -> Unit,
    onAnswerChanged: (String?) -> Unit,
    onShowBottomSheet: () -> Unit,
    onCguClick: () -> Unit,
    onAddAnswerClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Read at composition level so the upload-click lambda below can clear focus, closing the
    // keyboard, before the picture bottom sheet opens.
    val focusManager = LocalFocusManager.current
    BaseScaffold(
        title = stringResource(id = StringResources.addAnswerTitle),
        onBackClick = onBackClick,
    ) {
        // The loader replaces the whole form, so no field, validation or submit button exists
        // while loading.
        if (state.isLoading) {
            CmaLoader()
        } else {
            Column {
                // Resolved once per composition and reused as the message for both the answer and
                // nickname blank checks.
                val emptyValue = stringResource(StringResources.emptyFieldError)
                // The format arguments 5 and 25 must match the range checked in the nickname
                // length rule, or the message will state limits the code does not enforce.
                val nicknameLengthErrorMessage = stringResource(
                    id = StringResources.nicknameLengthError,
                    5,
                    25
                )
                // The format arguments 5 and 2500 mirror the range in the answer length rule and
                // must be changed together with it.
                val answerLengthErrorMessage = stringResource(
                    id = StringResources.answerLengthError,
                    5,
                    2500
                )

                // Keyed on state.answer, so a new derived list is built only when the answer text
                // changes. It is passed to AddAnswerContent for display and read by submitEnabled.
                val answerValidations by
                remember(state.answer) {
                    derivedStateOf {
                        listOf(
                            ValidationInfo(
                                validationState = when {
                                    // A null answer means nothing has been entered yet, so both
                                    // rules report NotChecked instead of an error. For example, "
                                    // " fails the blank rule, and its length of 3 also fails the
                                    // length rule.
                                    state.answer == null -> ValidationInfo.ValidationState.NotChecked
                                    state.answer.isBlank() -> ValidationInfo.ValidationState.Invalid
                                    else -> ValidationInfo.ValidationState.Valid
                                },
                                message = emptyValue
                            ),
                            ValidationInfo(
                                validationState = when {
                                    state.answer == null -> ValidationInfo.ValidationState.NotChecked
                                    // The range is inclusive and counts Kotlin string length:
                                    // "Great" (5) is valid, while 4 or 2501 characters are
                                    // invalid. "abcd" passes the blank rule but fails this one.
                                    state.answer.length !in 5..2500 -> ValidationInfo.ValidationState.Invalid
                                    else -> ValidationInfo.ValidationState.Valid
                                },
                                message = answerLengthErrorMessage
                            )
                        )
                    }
                }

                // Built the same way as the answer rules, but keyed on state.nickname, so typing
                // in the answer field does not rebuild these rules.
                val nicknameValidations: List<ValidationInfo> by
                remember(state.nickname) {
                    derivedStateOf {
                        listOf(
                            ValidationInfo(
                                validationState = when {
                                    // Null stays NotChecked, so the nickname field shows no error
                                    // until a value is set in the state.
                                    state.nickname == null -> ValidationInfo.ValidationState.NotChecked
                                    state.nickname.isBlank() -> ValidationInfo.ValidationState.Invalid
                                    else -> ValidationInfo.ValidationState.Valid
                                },
                                message = emptyValue
                            ),
                            ValidationInfo(
                                validationState = when {
                                    state.nickname == null -> ValidationInfo.ValidationState.NotChecked
                                    // The inclusive range is 5..25: "Jo" (2) is invalid, "Jordan"
                                    // (6) is valid, and 26 characters is invalid.
                                    state.nickname.length !in 5..25 -> ValidationInfo.ValidationState.Invalid
                                    else -> ValidationInfo.ValidationState.Valid
                                },
                                message = nicknameLengthErrorMessage
                            )
                        )
                    }
                }

                // Re-keyed whenever either validation list is rebuilt. The button is enabled only
                // when every entry of both lists reports isValid, so all four rules must pass at
                // once.
                val submitEnabled by
                remember(answerValidations, nicknameValidations) {
                    derivedStateOf {
                        answerValidations.all { it.validationState.isValid } &&
                                nicknameValidations.all { it.validationState.isValid }
                    }
                }

                // The weight gives the list only the height left over after the sticky bottom bar,
                // so the button stays on screen while the form scrolls.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = SpacingScale.dp16,
                                    top = SpacingScale.dp32,
                                    end = SpacingScale.dp16,
                                    bottom = SpacingScale.dp16,
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The product thumbnail is loaded from state.productUrl through
                            // ImageUrlFactory. It is decorative (no content description) and fixed
                            // to a square of SpacingScale.extraLarge with rounded, bordered
                            // corners.
                            AsyncImage(
                                model = ImageUrlFactory.fromUrl(
                                    state.productUrl,
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .border(
                                        BorderWidths.standard,
                                        ColorPalettes.neutralPalette().border,
                                        RoundedCornerShape(RadiusScale.default)
                                    )
                                    .size(SpacingScale.extraLarge)
                                    .clip(RoundedCornerShape(RadiusScale.default))
                                    .aspectRatio(1f)
                            )

                            // Takes the remaining row width beside the thumbnail, so long labels
                            // wrap instead of pushing the image off screen.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = SpacingScale.dp24),
                                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4)
                            ) {
                                // The product id is inserted into a localized reference string.
                                Text(
                                    text = stringResource(
                                        id = StringResources.productReference,
                                        state.productId
                                    ),
                                    style = ADSTypography.typography.bodySmall,
                                )
                                // Long product labels are cut to three lines with an ellipsis, so
                                // the header height stays bounded.
                                Text(
                                    text = state.productLabel,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3,
                                    style = ADSTypography.typography.titleMedium,
                                )
                            }
                        }
                    }
                    item {
                        // A null nickname is shown as an empty field, while the state keeps null
                        // so validation stays NotChecked. The first-name toggle and its edits go
                        // straight to the caller.
                        AddReviewNickname(
                            nickname = state.nickname.orEmpty(),
                            onShowFirstName = onShowFirstName,
                            shouldShowFirstname = state.shouldShowFirstname,
                            onFirstnameChanged = onFirstnameChanged,
                            nicknameValidations = nicknameValidations,
                        )
                        // The same divider styling is used after the answer section, so both
                        // separators look alike.
                        CmaDivider(
                            modifier = Modifier.padding(vertical = SpacingScale.dp32),
                            color = ColorPalettes.neutralPalette().divider,
                        )
                    }
                    item {
                        // The answer is passed as-is, null included. Upload progress and finished
                        // pictures come from separate state lists, and the cancel and remove
                        // callbacks receive a Uri and a Media respectively.
                        AddAnswerContent(
                            answer = state.answer,
                            uploading = state.uploadingPictures,
                            images = state.uploadedPictures,
                            onUploadPictureClick = {
                                focusManager.clearFocus()
                                onShowBottomSheet()
                            },
                            onCancelUpload = onCancelUpload,
                            onRemoveUpload = onRemoveUpload,
                            onAnswerChanged = onAnswerChanged,
                            answerValidations = answerValidations,
                        )

                        CmaDivider(
                            modifier = Modifier.padding(vertical = SpacingScale.dp32),
                            color = ColorPalettes.neutralPalette().divider,
                        )
                    }
                    item {
                        // An informational notice about the terms. Its outlined action button
                        // calls onCguClick, and it has no title.
                        CmaNotificationOfType(
                            modifier = Modifier
                                .padding(
                                    start = SpacingScale.dp16,
                                    end = SpacingScale.dp16,
                                    bottom = SpacingScale.dp32,
                                ),
                            type = CmaNotificationType.Information,
                            title = null,
                            message = stringResource(StringResources.cguNotificationMessage),
                            action = NotificationAction(
                                textAction = stringResource(StringResources.cguButton),
                                buttonType = ButtonType.Outlined,
                                actionClick = onCguClick
                            )
                        )
                    }
                }

                // Placed in the outer Column, outside the LazyColumn, so the submit button is
                // pinned below the scrolling content.
                CmaStickyBottom {
                    // isEnabled follows submitEnabled, so the click only reaches onAddAnswerClick
                    // once every validation passes.
                    MozaicButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingScale.dp16),
                        isEnabled = submitEnabled,
                        text = stringResource(StringResources.addAnswerButton),
                        onClick = { onAddAnswerClick() },
                    )
                }
            }
        }
    }
}

/**
 * The preview body is empty, so it renders only the theme wrapper with no screen content.
 */
@Composable
@Preview
private fun ProductAskQuestionGraphPreview() {
    LMTheme {

    }
}
