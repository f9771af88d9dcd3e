/*
 * Converts parsed form response objects into the mediator models that drive the dynamic form. Each
 * converter checks the response's optional variants in a fixed order, and the first non-null one
 * decides the result. Actions, constraints and success actions that match no branch throw, while a
 * field type that matches none falls back to SimpleMediator. toType is the field entry point: it
 * builds validation rule sets and calls toMediatorActions for nested actions. toMediatorActions in
 * turn uses toMediatorSuccessAction, toMediatorModel and toEvent for the details of a submit. No
 * state is kept between calls.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.converters

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionAssignValues
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionExit
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionGoToPage
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionLink
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionOpenApp
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionSubmit
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.DynamicFormAction
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Event
import com.seltaro.galbeza.dynamic_form.model.mediator.types.ButtonMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.ColumnPickerMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.DateBoundMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.DatePickerMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.InfoMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.LinkMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.NativePickerMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.PasswordMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.SimpleMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.TextFieldMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.TypeMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.ValuePickerMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.YesNoMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.AssignValueItem
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DialogButton
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DynamicFormConstraint
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.FieldLinkAction
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.FormatValidationRule
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.LinkActionType
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.LowercaseValidationRule
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.MinLengthValidationRule
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.NumberValidationRule
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.RequireConfirmation
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.SuccessAction
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.UppercaseValidationRule
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.ValidationRule
import com.seltaro.galbeza.dynamic_form.model.response.FieldResponse
import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionResponse
import com.seltaro.galbeza.dynamic_form.model.response.actions.submit.confirmation.ConfirmationDialogButtonResponse
import com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions.OnSuccessActionResponse
import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.seltaro.galbeza.dynamic_form.model.response.constraints.ConstraintResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.text.AutocompleteContext
import com.seltaro.galbeza.dynamic_form.model.response.types.text.AutocompleteFieldId

/**
 * Maps every response to exactly one action, with the branch order setting precedence. For
 * example, a response carrying both goToPage and submit becomes ActionGoToPage. A response with
 * none of the checked fields set throws IllegalArgumentException, which aborts the conversion of
 * the whole list.
 */
internal fun List<ActionResponse>.toMediatorActions(): List<DynamicFormAction> {
    return map { response ->
        with(response) {
            when {
                // Each entry's fieldId becomes the id of an AssignValueItem, and its value is
                // copied unchanged.
                assignValues != null -> ActionAssignValues(
                    toAssign = assignValues.map {
                        AssignValueItem(id = it.fieldId, value = it.value)
                    }
                )

                goToPage != null -> ActionGoToPage(pageId = goToPage.pageId)
                openApp != null -> ActionOpenApp(type = openApp.type)
                submit != null -> {
                    // CommandMethod.valueOf throws IllegalArgumentException unless
                    // submit.commandMethod exactly matches a constant name. An absent
                    // commandParams stays null rather than becoming an empty list.
                    ActionSubmit(
                        command = submit.command,
                        commandParams = submit.commandParams?.map {
                            // Keeps the pairing of each request parameter name with the field
                            // whose value fills it.
                            ActionSubmit.ActionSubmitParam(
                                paramId = it.paramId, fieldIdValue = it.fieldIdValue
                            )
                        },
                        commandMethod = CommandMethod.valueOf(submit.commandMethod),
                        fieldIds = submit.fieldIds,
                        onSuccessAction = submit.onSuccessAction?.toMediatorSuccessAction(),
                        requireConfirmation = submit.requireConfirmation?.let {
                            // Built only when requireConfirmation is present. Both buttons go
                            // through toMediatorModel, so a button's analytics become an Event
                            // only if they carry a buttonName.
                            RequireConfirmation(
                                title = it.title,
                                message = it.message,
                                confirmButton = it.confirmButton.toMediatorModel(),
                                cancelButton = it.cancelButton.toMediatorModel()
                            )
                        }
                    )
                }

                // ActionExit carries no data, so only the presence of exit matters.
                exit != null -> ActionExit
                // The last branch checked: a bare action value becomes a link action only when no
                // other action kind is set.
                action != null -> ActionLink(action = action)

                else -> throw IllegalArgumentException("Unsupported action: ${ActionResponse::class.simpleName}")
            }
        }
    }
}

/**
 * The precedence is constant, then equality, then regex, then validation dependency. A constraint
 * with none of these set fails through error() with IllegalStateException, unlike the action
 * converters, which throw IllegalArgumentException.
 */
internal fun ConstraintResponse.toMediatorConstraint(): DynamicFormConstraint = when {
    constant != null ->
        DynamicFormConstraint.Constant(value = constant)

    dependsOnEquality != null ->
        DynamicFormConstraint.DependsOnEquality(
            fieldId = dependsOnEquality.fieldId, equalsTo = dependsOnEquality.equalsTo
        )

    dependsOnRegex != null ->
        DynamicFormConstraint.DependsOnRegex(
            fieldId = dependsOnRegex.fieldId, regex = dependsOnRegex.regex
        )

    dependsOnValidation != null ->
        DynamicFormConstraint.DependsOnValidation(fieldId = dependsOnValidation.fieldId)

    else -> error("Unsupported constraint")
}

/**
 * The button text is copied as is. Analytics that are missing, or that have no buttonName, leave
 * the button without an event.
 */
fun ConfirmationDialogButtonResponse.toMediatorModel(): DialogButton =
    DialogButton(text = text, analytics = analytics?.toEvent())

/**
 * A buttonName is the only required part of an event. A missing pageName becomes an empty string
 * and missing params become empty. For example, buttonName "ok" with null pageName and null params
 * gives Event("", "ok", empty params).
 */
fun ButtonAnalyticsResponse.toEvent(): Event? =
    if (this.buttonName != null) {
        Event(
            pageName = this.pageName.orEmpty(),
            buttonName = this.buttonName,
            params = this.params.orEmpty()
        )
    } else {
        null
    }

/**
 * Dialog is checked before login, login before logout, and logout before fingerprint registration.
 * If none is set, IllegalArgumentException is thrown.
 */
internal fun OnSuccessActionResponse.toMediatorSuccessAction(): SuccessAction = when {
    dialog != null -> SuccessAction.Dialog(
        title = dialog.title, message = dialog.message, buttonText = dialog.buttonText
    )

    login != null -> SuccessAction.Login(
        usernameFieldId = login.usernameFieldId, passwordFieldId = login.passwordFieldId
    )

    // Logout is a single object, so any non-null logout payload maps to it.
    logout != null -> SuccessAction.Logout
    // Only the password field id is carried over, naming the field whose value the registration
    // uses.
    registerFingerprint != null -> SuccessAction.RegisterFingerprint(registerFingerprint.passwordFieldId)

    else -> throw IllegalArgumentException("Unsupported success action ${OnSuccessActionResponse::class.simpleName}")
}

/**
 * Builds the mediator for one field by testing its type variants in order, so the first non-null
 * variant wins. For example, a text type is handled before a datePicker. A field whose type sets
 * nothing checked here becomes SimpleMediator.
 */
fun FieldResponse.toType(): TypeMediator {
    // The first bad-format message found across the error states is reused as the message of every
    // FormatValidationRule. It is null when no state has one.
    val error = this.availableErrorStates?.firstNotNullOfOrNull {
        it.badFormat?.message
    }

    return when {
        type.text != null -> TextFieldMediator(
            halfWidth = type.text.halfWidth, rules = LinkedHashSet(buildSet {
                // One rule per dynamic value, each depending on the parent field holding that
                // value, with fallback false.
                type.text.dynamicFormat?.values?.forEach {
                    add(
                        FormatValidationRule(
                            format = it.format, dependency = ValidationRule.Dependency(
                                fieldId = type.text.dynamicFormat.parentFieldId, value = it.value, fallback = false
                            ), message = error
                        )
                    )
                }
                // When dynamicFormat also exists, the static format is tied to the same parent
                // field with an empty value and fallback true. Otherwise it has no dependency.
                type.text.format?.let { format ->
                    add(
                        FormatValidationRule(
                            format = format, dependency = type.text.dynamicFormat?.let {
                                ValidationRule.Dependency(
                                    fieldId = it.parentFieldId, value = "", fallback = true
                                )
                            }, message = error
                        )
                    )
                }
            }), screenIdentifier = type.text.autoComplete?.contentId, sourceFieldIds = type.text.autoComplete?.contentId?.let {
                // Address autocomplete reads the country code field as a second source after the
                // field itself. Other contexts use only the field's own id, and no autoComplete at
                // all leaves sourceFieldIds null.
                if (it == AutocompleteContext.ADDRESSES.id) {
                    listOf(this.id, AutocompleteFieldId.COUNTRY_CODE.id)
                } else {
                    listOf(this.id)
                }
            }, fieldId = this.id, label = label
        )

        // Each date bound is wrapped only when present, so a missing start or end stays null.
        type.datePicker != null -> DatePickerMediator(
            format = type.datePicker.format, startDate = type.datePicker.startDate?.let {
                DateBoundMediator(
                    static = it.static, dynamic = it.dynamic
                )
            }, endDate = type.datePicker.endDate?.let {
                DateBoundMediator(
                    static = it.static, dynamic = it.dynamic
                )
            }
        )

        // A rule is added only when its message exists, in the order lowercase, uppercase, minimum
        // length, number. A password type with no messages yields an empty rule set.
        type.password != null -> PasswordMediator(
            LinkedHashSet(buildSet {
                type.password.requiresLowercaseMessage?.let {
                    add(LowercaseValidationRule(message = it))
                }
                type.password.requiresUppercaseMessage?.let {
                    add(UppercaseValidationRule(message = it))
                }
                type.password.minLengthMessage?.let {
                    add(
                        MinLengthValidationRule(
                            minLength = type.password.minLength, message = it
                        )
                    )
                }
                type.password.requiresNumberMessage?.let {
                    add(NumberValidationRule(message = it))
                }
            })
        )

        // Buttons and notifications share ButtonMediator, and the button's own analytics and
        // actions take precedence over the notification's nested button. Fields to validate on the
        // fly come only from a button, so a notification alone gives an empty list.
        type.button != null || type.notification != null -> {
            val fieldsToValidateOnTheFly = type.button?.fieldIdsToValidateOnTheFly.orEmpty()

            val analytics =
                type.button?.analytics ?: type.notification?.button?.analytics

            val actions =
                type.button?.onInteractActions ?: type.notification?.button?.onInteractActions ?: emptyList()

            ButtonMediator(
                onInteractActions = actions.toMediatorActions(),
                event = analytics?.toEvent(),
                fieldIdsToValidateOnTheFly = fieldsToValidateOnTheFly
            )
        }

        // halfWidth defaults to false. An explicit action wins over url, and a url alone becomes a
        // WebviewUrl link. With neither present, the action is null.
        type.richInfo != null -> InfoMediator(
            halfWidth = type.richInfo.halfWidth ?: false,
            action = type.richInfo.action?.let {
                FieldLinkAction(
                    type = LinkActionType.invoke(it.type), target = it.target
                )
            }
                ?: type.richInfo.url?.let {
                    FieldLinkAction(
                        type = LinkActionType.WebviewUrl, target = it
                    )
                })

        // Unlike richInfo, a link always has an action. Its analytics become the event only when a
        // buttonName is present.
        type.link != null -> LinkMediator(
            action = FieldLinkAction(
                type = LinkActionType.invoke(type.link.action.type), target = type.link.action.target
            ),
            event = type.link.action.analytics?.toEvent()
        )

        // Missing actions become an empty list, and the yesNo format is passed on as the
        // alternative mandatory rule.
        type.yesNo != null -> YesNoMediator(
            onInteractActions = type.yesNo.onInteractActions?.toMediatorActions().orEmpty(),
            alternativeMandatoryRule = type.yesNo.format
        )

        // The options checks run column first, then native picker, then plain options.
        // canSelectMultiple defaults to false.
        type.options?.mode?.column != null -> ColumnPickerMediator(
            canSelectMultiple = type.options?.canSelectMultiple ?: false
        )

        // A native picker takes its screen and source fields from the response, and absent source
        // ids become an empty list.
        type.options?.mode?.nativePicker != null -> NativePickerMediator(
            screenIdentifier = type.options.mode.nativePicker.screenIdentifier,
            sourceFieldIds = type.options.mode.nativePicker.sourceFieldIds.orEmpty(),
            fieldId = this.id,
            label = label
        )

        // Options with neither a column nor a native picker mode become ValuePickerMediator.
        type.options != null -> ValuePickerMediator

        else -> SimpleMediator
    }
}
