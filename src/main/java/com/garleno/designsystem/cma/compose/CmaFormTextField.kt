/*
 * Renders a form text field with a label, an optional mandatory marker, help text, a password
 * visibility toggle, a read-only picker mode for the date and autocomplete subtypes, and
 * validation feedback. The AnnotatedString overload holds all the logic. The String overload turns
 * its label into an AnnotatedString and forwards everything, and DynamicFormTextFieldFromString
 * forwards a smaller set of parameters to the String overload. The caller owns the text and the
 * validation list: edits leave through onInteract, and the field redraws from whatever value and
 * validations come back. Local state for focus, press and password visibility drives colors,
 * icons, scrolling and the onFocus callback.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.R
import com.seltaro.galbeza.designsytem.compose.theme.ContentAlpha
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Main implementation; the other two overloads end up here. Colors, icons and the message area
 * below the field all come from dynamicValidationInfo and the local focus state, recomputed on
 * each recomposition.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Suppress("ComplexCondition")
@Composable
public fun DynamicFormTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    subType: TypeTextFieldUI.TextFieldSubType,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    imeAction: ImeAction = ImeAction.Next,
    label: AnnotatedString? = null,
    placeholder: String? = null,
    value: String? = null,
    help: String? = null,
    length: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    dynamicValidationInfo: List<ValidationInfo> = emptyList(),
    onFocus: () -> Unit = {},
    onInteract: (String) -> Unit = {},
    textAlign: TextAlign = TextAlign.Start,
    mandatory: Boolean = false,
    leadingIcon: Int? = null,
    leadingIconColor: Color? = null,
    clickIcon: () -> Unit = {},
) {
    // Attached to the text field's modifier below; the autoFocus effect uses it to request focus
    // programmatically.
    val focusRequester = remember { FocusRequester() }

    if (autoFocus) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The key is the constant true, so this runs once while autoFocus stays true in the
        // composition. It waits 200 ms and then one frame so the field is laid out and the
        // requester is attached before focus is asked for. The keyboard controller can be null, in
        // which case only focus moves.
        LaunchedEffect(true) {
            delay(200)
            awaitFrame()
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Attached to the whole Column rather than the text field, so bringing it into view also
    // reveals the label, help text and messages.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    val interactionSource = remember { MutableInteractionSource() }
    // Written only by onFocusChanged on the text field, and read by the color target, the press
    // effect and the scroll effect.
    var isFocused by remember { mutableStateOf(false) }
    // True if at least one entry is invalid; an empty list gives false, so the field is never
    // shown in error without validations.
    val hasInvalidField = dynamicValidationInfo.any { it.validationState.isInvalid }
    val colorValue = MaterialTheme.colorScheme.onSurface.copy(alpha = ContentAlpha.disabled)
    val colorFocused = MaterialTheme.colorScheme.primary
    val errorColor = MaterialTheme.colorScheme.error
    // Priority is error, then focus, then idle. For example, a focused field with one invalid
    // entry animates to errorColor, not primary.
    val fieldColor by animateColorAsState(
        targetValue = if (hasInvalidField) errorColor else if (isFocused) colorFocused else colorValue,
    )

    val focusManager = LocalFocusManager.current
    var isPasswordVisible by remember { mutableStateOf(false) }
    // Reset to None on every recomposition; only the Password branch below replaces it, so
    // flipping isPasswordVisible removes or restores masking on the next pass.
    var visualTransformation: VisualTransformation = VisualTransformation.None

    // These subtypes are made read-only below, so the field works as a trigger, and onFocus is how
    // the caller learns it should open its picker.
    val isNonTextField = subType == TypeTextFieldUI.TextFieldSubType.DatePicker ||
        subType == TypeTextFieldUI.TextFieldSubType.Autocomplete
    val hasLabel = !label.isNullOrBlank()

    // Focus does not change when an already focused picker field is tapped again, so the isFocused
    // effect would not fire. This press effect re-sends onFocus in that case. On a first tap
    // isFocused is still false, and the focus effect handles the call instead.
    val isPressed = interactionSource.collectIsPressedAsState().value
    LaunchedEffect(isPressed) {
        if (isNonTextField && isPressed && isFocused) {
            onFocus()
        }
    }

    // Besides choosing the keyboard, the Password branch sets the masking transformation as a side
    // effect, but only while the password is hidden.
    val keyboardType = when (subType) {
        TypeTextFieldUI.TextFieldSubType.Numeric -> KeyboardType.Number
        TypeTextFieldUI.TextFieldSubType.Decimal -> KeyboardType.Decimal
        TypeTextFieldUI.TextFieldSubType.Password -> {
            if (!isPasswordVisible) {
                visualTransformation = PasswordVisualTransformation()
            }
            KeyboardType.Password
        }
        TypeTextFieldUI.TextFieldSubType.Email -> KeyboardType.Email
        TypeTextFieldUI.TextFieldSubType.Phone -> KeyboardType.Phone
        else -> KeyboardType.Text
    }

    // Scroll the field into view once it gains focus
    LaunchedEffect(isFocused) {
        // The effect restarts on every focus change, so losing focus within the 500 ms wait
        // cancels the pending scroll.
        if (isFocused) {
            if (isNonTextField) {
                onFocus()
            }
            delay(500)
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Column order: label row, help text, spacer, field, then either the password checklist or a
    // single error line.
    Column(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
    ) {
        // Label and optional mandatory label
        if (label != null) {
            // Drawn for any non-null label, even a blank one, while the help padding and the
            // spacer below count only non-blank labels.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = label,
                    color = ColorPalettes.neutralPalette().brightest,
                    style = SpScale.label,
                )
                if (mandatory) {
                    Text(
                        text = stringResource(R.string.mandatory_field),
                        modifier = Modifier.padding(start = SpacingScale.dp4),
                        color = ColorPalettes.neutralPalette().darkest,
                        style = SpScale.help,
                    )
                }
            }
        }

        // Help message
        if (!help.isNullOrBlank()) {
            // Gets top padding only when a non-blank label sits above it, so a lone help text
            // starts flush.
            Text(
                text = help,
                modifier = if (hasLabel) Modifier.padding(top = SpacingScale.dp4) else Modifier,
                color = ColorPalettes.neutralPalette().darkest,
                style = SpScale.help,
            )
        }

        // Spacer
        if (!label.isNullOrBlank() || !help.isNullOrBlank()) {
            // The 8 dp gap appears once if there is a non-blank label, a non-blank help text or
            // both.
            Spacer(modifier = Modifier.height(SpacingScale.dp8))
        }

        // The field is controlled: it shows value (null shown as empty), and typing has no effect
        // until the caller feeds the new text back.
        OutlinedTextField(
            value = value ?: "",
            onValueChange = {
                if (it.length <= length) {
                    // Text longer than length is never passed on. Because the caller owns the
                    // value, the field keeps its old text. Example: with length 4 and "1234"
                    // shown, typing a fifth digit yields "12345", which is dropped.
                    onInteract(it)
                }
                coroutineScope.launch {
                    // Runs on every change, including dropped ones, so the field stays visible
                    // while the user types.
                    bringIntoViewRequester.bringIntoView()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                },
            enabled = enabled,
            readOnly = isNonTextField,
            textStyle = LocalTextStyle.current.copy(
                color = ColorPalettes.neutralPalette().darkest,
                textAlign = textAlign,
            ),
            label = null,
            placeholder = {
                placeholder?.let {
                    // The slot lambda is always given, but it draws nothing when placeholder is
                    // null.
                    Text(
                        text = it,
                        color = ColorPalettes.neutralPalette().darkest,
                    )
                }
            },
            leadingIcon = leadingIcon?.let {
                {
                    // leadingIcon is a drawable resource id; with null the slot is null and no
                    // leading space is reserved. Without an explicit color the tint follows the
                    // animated field color.
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(SpacingScale.dp20),
                        tint = leadingIconColor ?: fieldColor,
                    )
                }
            },
            trailingIcon = {
                if (subType == TypeTextFieldUI.TextFieldSubType.Password) {
                    // Toggling recomposes the function, which recomputes visualTransformation from
                    // the new flag. The icon shows the hidden drawable while the text is visible.
                    IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                        Icon(
                            painter = painterResource(
                                if (isPasswordVisible) R.drawable.ic_password_hidden else R.drawable.ic_password_visible
                            ),
                            contentDescription = null,
                            tint = fieldColor,
                        )
                    }
                } else if (isNonTextField) {
                    // Picker subtypes get a chevron whose tap goes to clickIcon, separate from the
                    // onFocus path.
                    IconButton(onClick = clickIcon) {
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_down_24dp),
                            contentDescription = null,
                            tint = fieldColor,
                        )
                    }
                } else if (enabled) {
                    // Plain text fields show a status icon only when enabled and once at least one
                    // entry is checked. The invalid drawable wins if any entry is invalid, even
                    // when others pass.
                    AnimatedVisibility(
                        visible = dynamicValidationInfo.any { it.validationState.isChecked },
                        enter = scaleIn(animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)),
                        exit = scaleOut(animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)),
                    ) {
                        Icon(
                            painter = painterResource(
                                if (hasInvalidField) R.drawable.ic_validation_invalid else R.drawable.ic_validation_valid
                            ),
                            contentDescription = null,
                            tint = fieldColor,
                        )
                    }
                }
            },
            isError = hasInvalidField,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                capitalization = capitalization,
                autoCorrect = true,
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
            ),
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            colors = (if (enabled) {
                // One container color covers focused, unfocused and disabled states; only enabled
                // chooses between the two palette colors.
                ColorPalettes.neutralPalette().container
            } else {
                ColorPalettes.neutralPalette().disabled
            }).let { containerColor ->
                OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = containerColor,
                    unfocusedContainerColor = containerColor,
                    disabledContainerColor = containerColor,
                    disabledBorderColor = ColorPalettes.neutralPalette().disabled,
                )
            },
        )

        // Password rules checklist, otherwise the first error message
        if (subType == TypeTextFieldUI.TextFieldSubType.Password &&
            dynamicValidationInfo.count { it.message.isNotBlank() } > 1
        ) {
            // Used only for the Password subtype when more than one entry has a non-blank message.
            // For example, three rule messages give a checklist, while a single rule falls through
            // to the one-line error below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp8)
            ) {
                // Every entry gets a row, including entries with blank messages, in list order.
                dynamicValidationInfo.forEach { info ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Crossfades the icon whenever that entry's state changes.
                        Crossfade(targetState = info.validationState) { state ->
                            val iconModifier = Modifier
                                .size(SpacingScale.iconSize)
                                .padding(end = SpacingScale.iconSpacing)
                            // Valid uses primary and invalid uses error. Not yet checked reuses
                            // the invalid drawable in the muted idle color. A state matching none
                            // of these three draws no icon.
                            if (state.isValid) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_validation_valid),
                                    contentDescription = null,
                                    modifier = iconModifier,
                                    tint = colorFocused,
                                )
                            } else if (state.isInvalid) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_validation_invalid),
                                    contentDescription = null,
                                    modifier = iconModifier,
                                    tint = errorColor,
                                )
                            } else if (state.isNotChecked) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_validation_invalid),
                                    contentDescription = null,
                                    modifier = iconModifier,
                                    tint = colorValue,
                                )
                            }
                        }
                        // The message text sits beside the icon, with trailing padding equal to
                        // the icon spacing.
                        Text(
                            text = info.message,
                            modifier = Modifier.padding(end = SpacingScale.iconSpacing),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        } else {
            // Shows the message of the first invalid entry in list order. The empty fallback is
            // never visible, since the text only appears while hasInvalidField is true.
            AnimatedVisibility(visible = hasInvalidField) {
                Text(
                    text = dynamicValidationInfo.firstOrNull { it.validationState.isInvalid }
                        ?.message ?: "",
                    style = MaterialTheme.typography.bodySmall.copy(color = errorColor),
                )
            }
        }
    }
}

/**
 * String-label overload. It keeps the same parameters and defaults as the main function.
 */
@Composable
public fun DynamicFormTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoFocus: Boolean = false,
    subType: TypeTextFieldUI.TextFieldSubType,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    imeAction: ImeAction = ImeAction.Next,
    label: String? = null,
    placeholder: String? = null,
    value: String? = null,
    help: String? = null,
    length: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    dynamicValidationInfo: List<ValidationInfo> = emptyList(),
    onFocus: () -> Unit = {},
    onInteract: (String) -> Unit = {},
    textAlign: TextAlign = TextAlign.Start,
    mandatory: Boolean = false,
    leadingIcon: Int? = null,
    leadingIconColor: Color? = null,
    clickIcon: () -> Unit = {},
) {
    // Builds an AnnotatedString with the plain text and no styles; a null label stays null, so no
    // label row is drawn.
    val labelAnnotatedString = label?.let { AnnotatedString.Builder().apply { append(it) }.toAnnotatedString() }

    // Forwards every parameter unchanged apart from the converted label.
    DynamicFormTextField(
        modifier = modifier,
        enabled = enabled,
        autoFocus = autoFocus,
        subType = subType,
        capitalization = capitalization,
        imeAction = imeAction,
        label = labelAnnotatedString,
        placeholder = placeholder,
        value = value,
        help = help,
        length = length,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        dynamicValidationInfo = dynamicValidationInfo,
        onFocus = onFocus,
        onInteract = onInteract,
        textAlign = textAlign,
        mandatory = mandatory,
        leadingIcon = leadingIcon,
        leadingIconColor = leadingIconColor,
        clickIcon = clickIcon,
    )
}

/**
 * Plain-string field for screens that hold the value and its validations themselves: the
 * validations are shown as given, and every text change goes to onValueChange.
 */
@Composable
public fun DynamicFormTextFieldFromString(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    subType: TypeTextFieldUI.TextFieldSubType,
    imeAction: ImeAction = ImeAction.Next,
    label: String? = null,
    placeholder: String? = null,
    value: String? = null,
    singleLine: Boolean = true,
    minLines: Int = 1,
    validations: List<ValidationInfo> = emptyList(),
    onValueChange: (String) -> Unit = {},
) {
    // Only these parameters are forwarded, so the rest take defaults: no autoFocus, no help, no
    // length cap, no leading icon, and an empty onFocus, so picker subtypes used here notify
    // nothing on focus.
    DynamicFormTextField(
        modifier = modifier,
        enabled = enabled,
        subType = subType,
        imeAction = imeAction,
        label = label,
        placeholder = placeholder,
        value = value,
        singleLine = singleLine,
        minLines = minLines,
        dynamicValidationInfo = validations,
        onInteract = onValueChange,
    )
}
