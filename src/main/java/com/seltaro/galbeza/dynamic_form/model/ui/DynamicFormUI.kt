/*
 * Turns a parsed form response into per-page ui state: each field response is paired with its
 * mediator entry, its rules are evaluated on initial values, and it is mapped to a field type
 * chosen by the first type section present. Pages keep the response's section and field order, but
 * sticky buttons are moved out of the field list. Afterwards, callers find fields by id, checking
 * a FieldRegistry before the pages, and swap the page list through rebuild.
 */
package com.seltaro.galbeza.dynamic_form.model.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.types.TypeButtonUI
import com.garleno.designsystem.cma.compose.types.TypeInfoUI
import com.garleno.designsystem.cma.compose.types.TypeNotificationUI
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ImageLocation
import com.garleno.designsystem.cma.compose.utils.ImageSpecs
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.dynamic_form.model.mediator.DynamicFormMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.FieldMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportHalfWidth
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportValidation
import com.seltaro.galbeza.dynamic_form.model.mediator.types.ButtonMediator
import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import com.seltaro.galbeza.dynamic_form.model.response.FieldResponse
import com.seltaro.galbeza.dynamic_form.model.response.SectionResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.sizeInDp
import com.seltaro.galbeza.dynamic_form.model.ui.converters.toUI
import com.seltaro.galbeza.dynamic_form.utils.Coordinates
import com.seltaro.galbeza.dynamic_form.utils.FieldRegistry
import fieldtypes.OptionPickerUI
import ui.items.FieldType
import ui.items.PlaceholderUI
import ui.items.SeparatorUI
import ui.items.TypeCheckBoxUI
import ui.items.TypeChooserUI
import ui.items.TypeImageUI
import ui.items.TypeSpacerUI
import ui.items.TypeSwitchUI

/**
 * The ui state of a whole form: its pages with the current value and state of every field. Built
 * once from the response (initial values, rules evaluated on them), then replaced page by page
 * through rebuild.
 */
internal class DynamicFormUI private constructor(pages: List<PageUI>) {
    /**
     * The private setter means only rebuild can change the list, and it replaces it whole.
     */
    var pages: List<PageUI> = pages
        private set

    /**
     * No merge: a page missing from newPages is gone, and later findUIField calls search only the
     * new list.
     */
    fun rebuild(newPages: List<PageUI>) {
        pages = newPages
    }

    /**
     * A copy already registered in [registry] wins over the one in the pages. Throws when no field
     * has this id.
     */
    fun findUIField(fieldId: String, registry: FieldRegistry?): FieldUI =
        registry?.findByFieldId(fieldId)
            ?: pages.asSequence()
                .flatMap { it.fields + it.stickyButtons }
                .firstOrNull { it.coordinates.fieldId == fieldId }
            ?: throw IllegalArgumentException("No field with id $fieldId")

    /**
     * Only the field id is used; the page id plays no part, so an id repeated on several pages
     * finds the first match in page order.
     */
    fun findUIField(coordinates: Coordinates, registry: FieldRegistry?): FieldUI =
        findUIField(coordinates.fieldId, registry)

    companion object {
        // Fields follow page, then section, then field order of the response, and each keeps the
        // id of the section it came from.
        fun from(response: DynamicFormResponse, mediator: DynamicFormMediator): DynamicFormUI =
            DynamicFormUI(
                response.pages.map { page ->
                    val fields = page.sections.flatMap { section ->
                        section.fields.map { field -> field.toUI(page.id, section, mediator) }
                    }
                    // Sticky buttons leave the scrolling list and are drawn below it.
                    val stickyIds = page.sections
                        .flatMap { it.fields }
                        .filter { it.type.button?.sticky == true }
                        .map { it.id }
                        .toSet()
                    // Sticky ids are matched across the whole page, so any field sharing a sticky
                    // button's id also moves to stickyButtons; both lists keep response order. A
                    // missing backNavigationEnabled counts as true.
                    PageUI(
                        id = page.id,
                        header = page.title.takeIf { it.isNotBlank() }?.let {
                            // A blank or empty title drops the whole header, subtitle and progress
                            // included.
                            HeaderUI(title = it, subTitle = page.header, progress = page.progressBarPercentValue)
                        },
                        backNavigationEnabled = page.backNavigationEnabled ?: true,
                        fields = fields.filter { it.coordinates.fieldId !in stickyIds },
                        stickyButtons = fields.filter { it.coordinates.fieldId in stickyIds },
                    )
                },
            )

        private fun FieldResponse.toUI(pageId: String, section: SectionResponse, mediator: DynamicFormMediator): FieldUI {
            // Unlike the lookups in evaluate, this call has no runCatching, so a failure of
            // findField for this id propagates out of from.
            val fieldMediator = mediator.findField(id)
            // enabled needs the enable rules to pass and neither a text nor a yes/no section
            // flagged disabled; a null flag counts as not disabled. isMandatory evaluates the
            // single mandatory constraint and is false when there is none.
            // initialErrorStateInvalid is true only when an error state is present and not valid.
            return FieldUI(
                coordinates = Coordinates(pageId, id),
                halfWidth = (fieldMediator.type as? SupportHalfWidth)?.halfWidth ?: false,
                visible = mediator.evaluate(fieldMediator.visibility),
                enabled = mediator.evaluate(fieldMediator.enableRules) &&
                    type.text?.disabled != true && type.yesNo?.disabled != true,
                hasSectionSeparator = section.separator,
                sectionIds = listOf(section.id),
                value = value,
                label = label,
                placeholder = placeholder,
                help = help,
                prefixImageId = prefixImageId,
                prefixImageColor = prefixImageColor.toColor(),
                type = toFieldType(fieldMediator, mediator),
                isMandatory = fieldMediator.mandatory?.let { mediator.evaluate(listOf(it)) } ?: false,
                displayFieldSeparator = displaySeparator,
                topSpacer = when (topSpacer) {
                    // SMALL, MEDIUM and LARGE map to 8, 16 and 32 dp; a missing size leaves the
                    // spacer null.
                    FieldResponse.Size.SMALL -> SpacingScale.dp8
                    FieldResponse.Size.MEDIUM -> SpacingScale.dp16
                    FieldResponse.Size.LARGE -> SpacingScale.dp32
                    null -> null
                },
                initialErrorStateInvalid = errorState?.valid == false,
            )
        }

        /** Rules are evaluated on the initial values of the fields they depend on. */
        private fun DynamicFormMediator.evaluate(constraints: List<com.seltaro.galbeza.dynamic_form.model.mediator.utils.DynamicFormConstraint>): Boolean =
            runConstraints(
                constraints,
                { initialValue(it.fieldId).orEmpty() },
                { runCatching { findField(it.fieldId).initialStatus.valid }.getOrDefault(false) },
                { initialValue(it.fieldId).orEmpty() },
            )

        // Null both when the lookup throws and when the field's initial value is null; evaluate
        // turns either into an empty string.
        private fun DynamicFormMediator.initialValue(fieldId: String): String? =
            runCatching { findField(fieldId).initialStatus.value }.getOrNull()

        // Checks run top to bottom and the first match wins, so a response with both text and
        // password sections becomes a text field; one with none of these sections becomes
        // SeparatorUI.
        private fun FieldResponse.toFieldType(fieldMediator: FieldMediator, mediator: DynamicFormMediator): FieldType =
            when {
                // A missing subtype is looked up as "text", and a missing maxLength becomes
                // Int.MAX_VALUE, which sets no practical limit.
                type.text != null -> TypeTextFieldUI(
                    subType = TypeTextFieldUI.TextFieldSubType.fromName(type.text.subtype ?: "text"),
                    maxLength = type.text.maxLength ?: Int.MAX_VALUE,
                    validationInfo = initialValidation(fieldMediator, mediator),
                )
                // The password maxLength is used as given, with no default.
                type.password != null -> TypeTextFieldUI(
                    subType = TypeTextFieldUI.TextFieldSubType.Password,
                    maxLength = type.password.maxLength,
                    validationInfo = initialValidation(fieldMediator, mediator),
                )
                type.datePicker != null -> TypeTextFieldUI(
                    subType = TypeTextFieldUI.TextFieldSubType.DatePicker,
                    maxLength = Int.MAX_VALUE,
                    validationInfo = emptyList(),
                )
                // The style name is upper-cased before the enum lookup, so "primary" gives
                // PRIMARY, and a name with no match also falls back to PRIMARY. isEnabled asks the
                // mediator only for button mediators and is true otherwise.
                type.button != null -> TypeButtonUI(
                    title = type.button.title,
                    type = type.button.type.let { style -> runCatching { TypeButtonUI.ButtonStyle.valueOf(style.uppercase()) } }
                        .getOrDefault(TypeButtonUI.ButtonStyle.PRIMARY),
                    color = type.button.enabledColor.toColor(),
                    isEnabled = (fieldMediator.type as? ButtonMediator)?.let(mediator::isButtonEnabled) ?: true,
                )
                type.notification != null -> TypeNotificationUI(
                    title = type.notification.title,
                    description = type.notification.description,
                    type = TypeNotificationUI.NotificationType.fromValue(type.notification.type),
                    buttonText = type.notification.button?.title,
                )
                // Unlike the button style, the alignment name is matched without changing case; a
                // missing or unmatched name gives left. The text is clickable when an action or a
                // url is present.
                type.richInfo != null -> TypeInfoUI(
                    title = type.richInfo.title,
                    message = AnnotatedString(type.richInfo.message),
                    alignment = type.richInfo.alignment.orEmpty().let { name -> runCatching { TypeInfoUI.TextAlignment.valueOf(name) } }
                        .getOrDefault(TypeInfoUI.TextAlignment.left),
                    titleSize = type.richInfo.titleSize?.sp,
                    textSize = type.richInfo.textSize?.sp,
                    titleColor = type.richInfo.titleColor.toColor(),
                    messageColor = type.richInfo.messageColor.toColor(),
                    isClickable = type.richInfo.action != null || type.richInfo.url != null,
                    hasBorders = type.richInfo.hasBorders ?: false,
                )
                type.image != null -> TypeImageUI(
                    imageSpecs = ImageSpecs(ImageLocation.fromLocationName(type.image.location), type.image.target),
                    aspectRatio = type.image.aspectRatio,
                    margins = type.image.margins ?: false,
                )
                // Only the exact mode "checkbox" gives a check box; any other or missing mode
                // gives a switch.
                type.yesNo != null ->
                    if (type.yesNo.mode == "checkbox") TypeCheckBoxUI(type.yesNo.separator ?: false)
                    else TypeSwitchUI(type.yesNo.separator ?: false)
                // Must stay above the next branch, which matches any options section and would
                // otherwise take column pickers too.
                type.options?.mode?.column == true -> OptionPickerUI(type.options.items.orEmpty().map { it.toUI() })
                type.options != null -> TypeChooserUI(
                    title = type.options.title,
                    paramToCheck = null,
                    items = type.options.items.orEmpty().map { it.toUI() },
                )
                type.link != null -> PlaceholderUI
                type.spacer != null -> TypeSpacerUI(type.spacer.sizeInDp())
                else -> SeparatorUI
            }

        /**
         * Same rules as PagesHandler.buildValidationInfos, on the initial values: a blank value is
         * NotChecked, a dependent rule applies when its parent field starts with the rule's value,
         * the fallback rule when none applies.
         */
        private fun FieldResponse.initialValidation(fieldMediator: FieldMediator, mediator: DynamicFormMediator): List<ValidationInfo> {
            // A field whose mediator type doesn't support validation gets no infos at all.
            val rules = (fieldMediator.type as? SupportValidation)?.rules ?: return emptyList()
            // A null or blank value is NotChecked without running the rule; otherwise the rule
            // runs on the value.
            fun stateOf(valid: () -> Boolean) =
                if (value.isNullOrBlank()) ValidationInfo.ValidationState.NotChecked
                else ValidationInfo.ValidationState.fromValid(valid())
            val infos = mutableListOf<ValidationInfo>()
            // Set only by a dependent rule that applied; rules with no dependency leave it false,
            // so the fallback can still be added next to them.
            var explicit = false
            rules.forEach { rule ->
                val dependency = rule.dependency
                // The parent's initial value must equal the rule's value exactly. Example: rules A
                // (no dependency), B (country FR) and C (fallback, value not matching): with
                // country FR the result is A, B; with DE it is A, C.
                if (dependency == null || dependency.value == mediator.initialValue(dependency.fieldId)) {
                    if (dependency != null) explicit = true
                    infos.add(ValidationInfo(stateOf { rule.validate(value.orEmpty()) }, rule.message))
                }
            }
            if (!explicit) {
                // When several fallback rules exist only the last is used, and it is added at the
                // end, after the other infos.
                rules.lastOrNull { it.dependency?.fallback == true }?.let { rule ->
                    infos.add(ValidationInfo(stateOf { rule.validate(value.orEmpty()) }, rule.message))
                }
            }
            return infos
        }

        // Parsing uses android.graphics.Color.parseColor, so "#FF0000" gives opaque red; null or
        // unparsable text gives null instead of throwing.
        private fun String?.toColor(): Color? =
            this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
    }
}
