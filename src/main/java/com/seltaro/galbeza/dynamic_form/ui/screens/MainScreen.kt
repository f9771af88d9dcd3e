/*
 * Renders one dynamic form page as a Compose screen: an optional title header, a scrolling column
 * of typed fields and, when there are any, sticky buttons pinned below. Each field's type object
 * chooses which form component draws it. Every user action is reported back through the screen's
 * callbacks, tagged with the field's Coordinates. No field value is held here: the caller must
 * apply each change to the PageUI it passes in so the new value shows on the next recomposition.
 * Field visibility, section separators and bottom spacing are all derived from the same list of
 * visible field ids, computed once per composition.
 */
package com.seltaro.galbeza.dynamic_form.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.DynamicFormTextField
import com.garleno.designsystem.cma.compose.types.TypeButtonUI
import com.garleno.designsystem.cma.compose.types.TypeInfoUI
import com.garleno.designsystem.cma.compose.types.TypeNotificationUI
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.seltaro.galbeza.dynamic_form.model.ui.PageUI
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormButton
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormCheckBox
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormHorizontalItem
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormImage
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormInfo
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormNotification
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormOptionPicker
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormPicker
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormSeparator
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormSwitch
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormTitle
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormToggleGroup
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

import com.seltaro.galbeza.designsytem.extensions.findDrawableId
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isTrue

import ui.items.TypeCheckBoxUI
import ui.items.TypeChooserUI
import ui.items.TypeImageUI
import fieldtypes.OptionPickerUI
import ui.items.PlaceholderUI
import ui.items.TypeRadiogroupUI
import ui.items.SeparatorUI
import ui.items.TypeSpacerUI
import ui.items.TypeSwitchUI

/**
 * Stateless page renderer. onInteract carries new values as strings (booleans as "true"/"false",
 * selected ids, typed text), and the other callbacks carry only the field's Coordinates, except
 * runWebView, which gets a link string, and onPageDisplayed, which gets the page id.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    page: PageUI,
    onInteract: (coordinates: Coordinates, value: String?) -> Unit,
    openLink: (coordinates: Coordinates) -> Unit,
    runWebView: (String) -> Unit,
    onButtonClicked: (coordinates: Coordinates) -> Unit,
    onPageDisplayed: (String) -> Unit,
    showDatePicker: (coordinates: Coordinates) -> Unit,
    handleChooser: (coordinates: Coordinates) -> Unit,
) {
    // Keyed on page.id, so onPageDisplayed fires once when a page first composes or the id
    // changes, not on every recomposition caused by value edits.
    LaunchedEffect(page.id) { onPageDisplayed(page.id) }

    // The outer column fills the safe drawing area and stacks the scrolling content above the
    // sticky buttons.
    Column(
        modifier = modifier
            // Exposes the fields' test tags as resource ids
            .semantics { testTagsAsResourceId = true }
            .safeDrawingPadding()
    ) {
        // weight(1f) gives the scroll area only the height left after the sticky buttons, so those
        // buttons stay on screen while the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // The header is optional; without one the first field starts at the top with no title
            // padding.
            if (page.header != null) {
                DynamicFormTitle(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SpacingScale.dp16,
                            top = SpacingScale.dp16,
                            end = SpacingScale.dp16,
                            bottom = SpacingScale.dp8
                        ),
                    title = page.header.title,
                    header = page.header.subTitle,
                    progress = page.header.progress
                )
            }

            // Ids of currently visible fields, in page order; for example, fields a, b and c with
            // c hidden give [a, b]. This list drives both the bottom spacer and the section
            // separators below.
            val visibleFieldIds = page.fields.filter { field -> field.visible }.map { it.coordinates.fieldId }
            // Every field is composed, hidden ones included, inside AnimatedVisibility, so
            // toggling visible fades and expands or shrinks the field instead of making it jump in
            // or out.
            page.fields.forEachIndexed { index, field ->
                AnimatedVisibility(
                    visible = field.visible,
                    enter = fadeIn() + expandVertically(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    val halfWidth = field.halfWidth
                    val fieldValue = field.value
                    val label = field.label
                    // The placeholder falls back to the label, so a text field with label "Name"
                    // and no placeholder shows "Name" in both places.
                    val placeholderOrLabel = field.placeholder ?: field.label
                    val help = field.help
                    // The prefix image name is resolved to a drawable resource id through the
                    // current context. It is null when the field has no prefix image.
                    val toolbarImageIdRes: Int? = field.prefixImageId?.let { it.findDrawableId(LocalContext.current) }
                    val toolbarIconTint = field.prefixImageColor
                    val coordinates = field.coordinates
                    val isEnabled = field.enabled
                    // Half-width fields take 0.5 of the row width. The test tag is the field id,
                    // and the testTagsAsResourceId set above exposes it as a resource id.
                    val baseModifier = Modifier
                        .fillMaxWidth(if (halfWidth) 0.5f else 1f)
                        .testTag(field.coordinates.fieldId)
                    // Adds 16dp side margins. Every component except the image uses this padded
                    // modifier.
                    val fieldModifier = baseModifier
                        .padding(start = SpacingScale.dp16, end = SpacingScale.dp16)

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The top spacer height comes straight from the field. It is skipped when
                        // the field is hidden or has no top spacer.
                        if (field.visible && field.topSpacer.isNotNull()) {
                            Spacer(modifier = Modifier.height(field.topSpacer!!))
                        }
                        // Dispatches on the field type; a type matched by no branch draws no body.
                        // Checkbox and switch read their state with toBoolean, so only "true" in
                        // any case counts as checked and null reads as unchecked. Button and
                        // notification clicks go to onButtonClicked, while placeholder rows and
                        // clickable info blocks go to openLink.
                        when (val type = field.type) {
                            is TypeButtonUI -> DynamicFormButton(
                                modifier = fieldModifier,
                                text = type.title,
                                buttonStyle = type.type,
                                isEnabled = type.isEnabled,
                                imageRes = toolbarImageIdRes,
                                color = type.color,
                                onClick = { onButtonClicked(coordinates) }
                            )

                            is TypeCheckBoxUI -> DynamicFormCheckBox(
                                modifier = fieldModifier,
                                label = label,
                                enabled = isEnabled,
                                checked = fieldValue.toBoolean(),
                                help = help,
                                onCheckedChange = {
                                    onInteract(coordinates, it.toString())
                                }
                            )

                            is TypeSwitchUI -> DynamicFormSwitch(
                                modifier = fieldModifier,
                                label = label,
                                enabled = isEnabled,
                                checked = fieldValue.toBoolean(),
                                imageRef = toolbarImageIdRes,
                                imageColor = toolbarIconTint,
                                onCheckedChange = {
                                    onInteract(coordinates, it.toString())
                                }
                            )

                            is TypeInfoUI -> {
                                // The whole block is clickable only when type.isClickable, and
                                // onClick checks the same flag. Links inside the paragraph go to
                                // runWebView with the link string, not to openLink.
                                DynamicFormInfo(
                                    modifier = if (type.isClickable) fieldModifier.clickable { openLink(coordinates) } else fieldModifier,
                                    imageRes = toolbarImageIdRes,
                                    imageColor = toolbarIconTint,
                                    messageAlignment = type.alignment,
                                    title = type.title,
                                    message = type.message,
                                    titleSize = type.titleSize,
                                    textSize = type.textSize,
                                    titleColor = type.titleColor,
                                    messageColor = type.messageColor,
                                    hasBorders = type.hasBorders,
                                    onTagClick = { runWebView(it) },
                                    forceTriggerGlobalAction = {
                                        if (type.isClickable)
                                            openLink(coordinates)
                                    }
                                )
                            }

                            is TypeTextFieldUI -> {
                                // The icon tap routes by subtype: DatePicker opens showDatePicker,
                                // Autocomplete opens handleChooser, and other subtypes ignore the
                                // tap. Typed text goes to onInteract unchanged.
                                DynamicFormTextField(
                                    modifier = fieldModifier,
                                    enabled = isEnabled,
                                    subType = type.subType,
                                    label = label,
                                    placeholder = placeholderOrLabel,
                                    value = fieldValue,
                                    help = help,
                                    length = type.maxLength,
                                    dynamicValidationInfo = type.validationInfo,
                                    clickIcon = {
                                        if (type.subType == TypeTextFieldUI.TextFieldSubType.DatePicker)
                                            showDatePicker(coordinates)
                                        else if (type.subType == TypeTextFieldUI.TextFieldSubType.Autocomplete)
                                            handleChooser(coordinates)
                                    },
                                    onInteract = { onInteract(coordinates, it) },
                                    mandatory = field.isMandatory,
                                    leadingIcon = toolbarImageIdRes,
                                    leadingIconColor = toolbarIconTint
                                )
                            }

                            is TypeRadiogroupUI -> DynamicFormToggleGroup(
                                modifier = fieldModifier,
                                label = label,
                                items = type.items,
                                value = fieldValue,
                                onToggleButtonClicked = { id -> onInteract(coordinates, id) }
                            )

                            is OptionPickerUI -> {
                                val items = type.options
                                // Multi-selection is stored as one comma-joined string, so "a,b"
                                // yields [a, b] and null yields no selections. An empty string
                                // yields one empty entry.
                                val selectedItems = fieldValue?.split(",") ?: listOf()
                                // Each toggle reports only what the picker passes back through
                                // onInteract; turning that into a new comma list is the caller's
                                // job.
                                DynamicFormPicker(
                                    modifier = fieldModifier,
                                    items = items,
                                    values = selectedItems,
                                    onToggleButtonClicked = { onInteract(coordinates, it) }
                                )
                            }

                            is PlaceholderUI -> DynamicFormHorizontalItem(
                                modifier = fieldModifier,
                                label = label.orEmpty(),
                                imageRes = toolbarImageIdRes,
                                imageColor = toolbarIconTint,
                                onClick = { openLink(coordinates) }
                            )

                            is TypeChooserUI -> DynamicFormOptionPicker(
                                modifier = fieldModifier,
                                label = label.orEmpty(),
                                value = type.items.firstOrNull { it.id == fieldValue }?.label ?: label.orEmpty(),
                                imageRes = toolbarImageIdRes,
                                imageColor = toolbarIconTint,
                                mandatory = field.isMandatory,
                                enabled = field.enabled,
                                onClick = { handleChooser(coordinates) }
                            )

                            is TypeImageUI -> {
                                // Images get only the width and test tag, without the 16dp side
                                // padding; spacing comes from the image type's own margins.
                                DynamicFormImage(modifier = baseModifier, imageSpecs = type.imageSpecs, margins = type.margins, aspectRatio = type.aspectRatio)
                            }

                            is SeparatorUI -> DynamicFormSeparator(modifier = fieldModifier)
                            is TypeSpacerUI -> Spacer(modifier = Modifier.height(type.size))
                            is TypeNotificationUI -> DynamicFormNotification(
                                modifier = fieldModifier,
                                title = type.title,
                                description = type.description,
                                type = type.type,
                                buttonText = type.buttonText,
                                onClick = { onButtonClicked(coordinates) }
                            )
                        }

                        // A thin divider under the field, drawn only for visible fields whose
                        // displayFieldSeparator is true.
                        if (field.visible && field.displayFieldSeparator.isTrue()) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                                thickness = BorderWidths.dp1,
                                color = ColorPalettes.neutralPalette().base
                            )
                        }

                        // Bottom space after the last field or the last visible one
                        if (index == page.fields.size -1 || coordinates.fieldId == visibleFieldIds.lastOrNull()) {
                            // Adds 16dp below the last field in the list and below the last
                            // visible one. With a, b and c where c is hidden, b gets the space; c
                            // also adds one, but it sits inside c's hidden content.
                            Spacer(modifier = Modifier.height(SpacingScale.dp16))
                        }
                    }
                }
                // This separator sits outside AnimatedVisibility, so it does not follow this
                // field's own visibility. It depends only on the section ids the field lists.
                if (field.hasSectionSeparator) {
                    // The first of the field's section ids that belongs to a visible field. For
                    // example, sectionIds [x, y] with only y visible picks y, and if none is
                    // visible no divider is drawn, so empty sections leave no stray line.
                    val id = field.sectionIds.firstOrNull { visibleFieldIds.contains(it) }
                    if (id.isNotNull()) {
                        // A full-width divider with 32dp above and below, with no side padding,
                        // unlike the per-field divider.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(vertical = SpacingScale.dp32)
                                .fillMaxWidth(),
                            thickness = BorderWidths.dp1,
                            color = ColorPalettes.neutralPalette().base
                        )
                    }
                }
            }
        }

        // Sticky buttons sit outside the scrolling column, so they stay fixed at the bottom. Their
        // clicks use the same onButtonClicked as in-form buttons.
        if (page.stickyButtons.isNotEmpty()) {
            StickyLayout(
                modifier = Modifier.fillMaxWidth(),
                buttons = page.stickyButtons,
                onButtonClicked = onButtonClicked
            )
        }
    }

}
