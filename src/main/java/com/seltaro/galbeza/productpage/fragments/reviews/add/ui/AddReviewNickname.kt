/*
 * Renders the reviewer-name section of the add-review form: a nickname text field above a switch
 * for showing the first name instead. It holds no state of its own. The caller passes in the
 * nickname and switch state and receives every edit through the two callbacks, so the UI changes
 * only when the caller passes updated values back.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.di.DrawableResources
import app.di.StringResources

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicSwitch

/**
 * Nickname edits go to onFirstnameChanged, keeping that name as it stands; nicknameValidations
 * defaults to empty, so no rules are checked unless supplied.
 */
@Composable
internal fun AddReviewNickname(
    nickname: String,
    shouldShowFirstname: Boolean,
    onShowFirstName: (Boolean) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    nicknameValidations: List<ValidationInfo> = emptyList()
) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Text,
            label = stringResource(StringResources.nicknameLabel) + "*",
            placeholder = stringResource(StringResources.nicknameHint),
            value = nickname,
            enabled = !shouldShowFirstname,
            validations = nicknameValidations,
            onValueChange = { value ->
                onFirstnameChanged(value)
            }
        )
        // Toggling only reports the new state; the nickname value is left untouched.
        MozaicSwitch(
            label = stringResource(StringResources.showFirstnameTitle),
            description = stringResource(StringResources.showFirstnameDescription),
            imageRes = DrawableResources.showFirstnameIcon,
            checked = shouldShowFirstname,
            onCheckedChange = { newState ->
                onShowFirstName(newState)
            })
    }
}

/**
 * Empty nickname with the switch off, so the field shows enabled and blank.
 */
@Composable
private fun AddReviewNicknamePreview() = AddReviewNickname(
    nickname = "", shouldShowFirstname = false,
    onFirstnameChanged = { }, onShowFirstName = { })
