/*
 * Keeps a dynamic form's rule model (DynamicFormMediator) and its render state (DynamicFormUI) in
 * step. Both are built from one DynamicFormResponse in loadResponse, which must run first. Value
 * changes enter through setFieldValue, assignValues or updateChooserOptions. Each builds a new
 * FieldUI copy and registers it in a fresh FieldRegistry; the visibility, enabled, mandatory and
 * button-enable passes then register the dependent copies they alter, and those copies are merged
 * into the pages' field and sticky-button lists before DynamicFormUI.rebuild. The other methods
 * answer the screen's questions (chooser state, picker intents, analytics events, link actions,
 * submit payloads), and dispatchActions routes a field's interaction actions to caller callbacks.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.content.Intent
import com.garleno.designsystem.cma.compose.types.TypeButtonUI
import ui.items.TypeChooserUI
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.garleno.designsystem.cma.compose.utils.ValidationInfo.ValidationState
import com.seltaro.galbeza.dynamic_form.model.mediator.DynamicFormMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.FieldMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.PageMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionAssignValues
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionExit
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionGoToPage
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionLink
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionOpenApp
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionSubmit
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Event
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.LaunchMode
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.NativePicker
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Picker
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportAnalyticsEvent
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportInteractActions
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportLinkAction
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportMultipleValues
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportValidation
import com.seltaro.galbeza.dynamic_form.model.mediator.types.TypeMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.YesNoMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DateHandler
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DynamicFormConstraint
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.FieldLinkAction
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.RequireConfirmation
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.SuccessAction
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.ValidationRule
import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionOpenAppType
import com.seltaro.galbeza.dynamic_form.model.response.types.text.AutocompleteContext
import com.seltaro.galbeza.dynamic_form.model.response.types.text.autocompleteAction
import com.seltaro.galbeza.dynamic_form.model.ui.DynamicFormUI
import com.seltaro.galbeza.dynamic_form.model.ui.FieldUI
import com.seltaro.galbeza.dynamic_form.model.ui.PageUI
import com.seltaro.galbeza.dynamic_form.ui.utils.SelectionState
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.tech.core.extensions.isNotNull

class PagesHandler {
    /**
     * Rule model for the loaded form, queried for constraints, dependants and field types. Because
     * it is lateinit, any method that reads it before loadResponse throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediator:DynamicFormMediator
    /**
     * Current render state. It is replaced by rebuild after each change and read back through
     * findUIField.
     */
    private lateinit var ui:DynamicFormUI
    companion object

    /**
     * Must be called before any other method, because both lateinit fields are assigned only here.
     * Calling it again replaces the whole form state. The mediator is created first because
     * DynamicFormUI.from takes it as an argument.
     */
    fun loadResponse(response: DynamicFormResponse){
        mediator = DynamicFormMediator.create(response)
        ui = DynamicFormUI.from(response,mediator)
    }

    /**
     * Returns the pages as DynamicFormUI currently holds them, so after any update this reflects
     * the last rebuild.
     */
    fun getPages():List<PageUI>{
        return ui.pages
    }

    /**
     * Recomputes the enabled flag of each button listed in mediator.validableButtons and registers
     * a changed copy. A visible button is disabled as soon as one visible checked field is
     * invalid, or is mandatory and lacks its value. Note that shouldEnable set to true means the
     * button ends up disabled.
     */
    private fun updateValidableButtons(fieldsProducer:FieldRegistry){
        val visibleRules = mediator.validableButtons
        visibleRules.forEach { rule ->
            var shouldEnable = false
            val fieldBtn = ui.findUIField(rule.coordinates,fieldsProducer)
            // Hidden buttons keep their current enabled flag and are never registered.
            if(fieldBtn.visible){
                for (fieldId in rule.fieldIdsToCheck) {
                    val fUI = ui.findUIField(fieldId,fieldsProducer)
                    // Hidden fields cannot block the button, whatever their value or validity.
                    if(!fUI.visible){
                        continue
                    }

                    // An invalid visible field disables the button immediately, and no further
                    // fields are checked.
                    if (fUI.isInvalid) {
                        shouldEnable = true
                        break
                    }
                    val fMed = mediator.findField(fUI.coordinates)

                    val constraint:DynamicFormConstraint? = fMed.mandatory
                    val typeMed:TypeMediator? = fMed.type
                    // Only yes/no fields carry an alternative rule; for every other type this
                    // stays null.
                    val alternativeMandatoryRule:String? = (typeMed as? YesNoMediator)?.alternativeMandatoryRule

                    // Mandatory is resolved against the field named by the constraint, not the
                    // checked field. For example, a DependsOnValidation constraint pointing at an
                    // email field makes this field mandatory only while that email field is valid.
                    val mandatory = if(constraint == null) false else when (constraint) {
                        is DynamicFormConstraint.Constant -> {
                            constraint.value
                        }

                        is DynamicFormConstraint.DependsOnEquality -> {
                            val evalField = ui.findUIField(constraint.fieldId,fieldsProducer)
                            mediator.checkEqualityConstraintOnValue(constraint,evalField.value)
                        }

                        is DynamicFormConstraint.DependsOnValidation -> {
                            val evalField = ui.findUIField(constraint.fieldId,fieldsProducer)
                            evalField.isValid
                        }

                        is DynamicFormConstraint.DependsOnRegex -> {
                            val evalField = ui.findUIField(constraint.fieldId,fieldsProducer)
                            mediator.checkRegexConstraint(constraint,evalField.value)
                        }
                    }
                    if (!mandatory){ //Work de la siguiente forma
                        //sí no hay constraint de mandatory (null) se deja en shouldEnable en false,
                        // para que no se activé la validación si no es necesario
                        continue
                    }
                    // With an alternative rule, the field counts as filled only when its value
                    // equals the rule exactly. With rule "X", a value "Y" or null disables the
                    // button, while "X" lets the loop move on without the blank check.
                    if (alternativeMandatoryRule != null) { // Se verifica si hay regla para n/s y evaluar con valor en campo
                        if (alternativeMandatoryRule != fUI.value) {
                            shouldEnable = true
                            break
                        }
                        continue
                    } else if (fUI.value.isNullOrBlank()) { // Valor en este caso es obligatorio
                        shouldEnable = true
                        break
                    }

                }
                val enable = !shouldEnable // Se salva el estado de acuerdo a la lógica de validaciones
                // The rule's coordinates must point at a field whose type is TypeButtonUI; any
                // other type throws ClassCastException here.
                val fieldUI = fieldBtn.type as TypeButtonUI
                // Registering only on change keeps unchanged buttons out of the registry, so their
                // pages are not copied during the merge.
                if (fieldUI.isEnabled != enable){
                    fieldsProducer.register(
                        fieldBtn.copy(
                            type = fieldUI.copy(isEnabled = enable)
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces entries of originalFields in place with the first size items of fieldsChanged,
     * matching on fieldId. Changed fields missing from the list are skipped, which is why the same
     * change list can be merged into both the fields and the sticky buttons of a page. size must
     * not exceed fieldsChanged.size.
     */
    private fun mergeFields(originalFields:MutableList<FieldUI>, size:Int, fieldsChanged:List<FieldUI>){
        for (i in 0 until size){
            val fieldChange = fieldsChanged[i]
            // Only the first entry with a matching fieldId is replaced. A result of -1 means the
            // change belongs to the other list of the page.
            val indexOrg = originalFields.indexOfFirst { it.coordinates.fieldId == fieldChange.coordinates.fieldId }
            if(indexOrg > -1){
                originalFields[indexOrg] = fieldChange
            }
        }
    }

    /**
     * Re-evaluates only the button enable rules against current values and pushes the result into
     * DynamicFormUI. No visibility, enabled or mandatory rule is recomputed here.
     */
    fun rebuildPages() {
        val fieldsProducer = FieldRegistry()
        val originalPages = getPages().toMutableList()
        val size = originalPages.size

        updateValidableButtons(fieldsProducer)
        // Groups the registered copies by page id. Only those pages are copied; the rest keep
        // their existing instances.
        val modifiedFields = fieldsProducer.groupByPage()
        val pagesNeedingUpdate = modifiedFields.keys

        for (i in 0 until size) {
            val page = originalPages[i]
            if(page.id in pagesNeedingUpdate) {
                val fieldsChanged = modifiedFields[page.id] ?: emptyList()
                val changeCount = fieldsChanged.size

                val originalFieldsList = page.fields.toMutableList()
                mergeFields(originalFieldsList,changeCount,fieldsChanged)

                // UI sticky buttons update
                val originalButtonsList = page.stickyButtons.toMutableList()
                mergeFields(originalButtonsList,changeCount,fieldsChanged)

                originalPages[i] = page.copy(
                    fields = originalFieldsList,
                    stickyButtons = originalButtonsList
                )
            }
        }
        // Hands the whole page list, changed or not, to DynamicFormUI; getPages returns this list
        // afterwards.
        ui.rebuild(originalPages)
    }

    /**
     * Applies each assignment in list order through updateField. Each one therefore triggers its
     * own dependency pass and page rebuild, and later assignments see the effects of earlier ones.
     */
    fun assignValues(action: ActionAssignValues){
        action.toAssign.forEach { assignValueItem ->
            updateField(assignValueItem.id, assignValueItem.value)
        }
    }

    /**
     * Builds the intent that opens an external picker screen. Non-blank values of the picker's
     * source fields become KeyValue pairs, and a null sourceFieldIds list gives none. The
     * chooser's current items are sent as the selected items, or an empty list when the field is
     * not a chooser.
     */
    fun buildNativePickerIntent(coordinates: Coordinates, nativePicker: NativePicker): Intent {
        val sources = nativePicker.sourceFieldIds?.mapNotNull { fid ->
            val value = ui.findUIField(fid,null).value
            if (value.isNullOrBlank()) {
                null
            } else {
                DynamicFormResult.KeyValue(fid, value)
            }
        } ?: emptyList()

        val selectedItems = getChooserOptions(coordinates) ?: emptyList()

        return (
            if (nativePicker.screenIdentifier == AutocompleteContext.ADDRESSES.id){
                Intent(autocompleteAction(nativePicker.screenIdentifier.orEmpty()))
            }else{
                Intent(nativePicker.screenIdentifier)
            }
            ).apply {
                // Fixing the package limits resolution of the intent to that one application. The
                // receiving screen has to read the extras under these same df_ keys.
                `package` = "com.talrarix.android.app"
                putExtra("df_coordinates", coordinates)
                putParcelableArrayListExtra("df_selected_items", ArrayList(selectedItems))
                putParcelableArrayListExtra("df_sources", ArrayList(sources))
                putExtra("df_field_id", nativePicker.fieldId)
                putExtra("df_label", nativePicker.label)
            }
    }

    /**
     * Adds or removes value in the field's comma-separated selection list and returns the new
     * list. With current value "a,b", toggling "b" gives "a" and toggling "c" gives "a,b,c"; a
     * blank current value starts from an empty list. A value that itself contains a comma is taken
     * as a full replacement and returned unchanged.
     */
    fun toggleMultipleValue(value: String, field: FieldMediator):String{
        val fieldValue = ui.findUIField(field.coordinates, null)
            .value
        return if (value.contains(","))
            value
        else{
            val splitValues = fieldValue?.takeIf { it.isNotBlank() }
            ?.split(",")
                ?.toMutableList()
                ?: mutableListOf()
            if (splitValues.contains(value)) {
                // remove drops only the first occurrence, so a duplicate already stored survives
                // one toggle.
                splitValues.remove(value)
            } else {
                splitValues.add(value)
            }
            splitValues.joinToString(",")
        }
    }

    /**
     * Public entry for a single field change; only the fieldId of the coordinates is used.
     */
    fun setFieldValue(coordinates: Coordinates, newValue:String){
        updateField(coordinates.fieldId,newValue)
    }

    /**
     * Applies one value change and everything it implies. Every findUIField call here receives the
     * same FieldRegistry that collects the changed copies. After the merge, DynamicFormUI is
     * rebuilt, and fields whose dynamic regex depends on this one are re-run.
     */
    private fun updateField(fieldId: String, value: String){
        val producer = PageProducer(fieldId,value)
        val fid = producer.fieldId
        val fieldMed = mediator.findField(fid)
        val fieldsProducer:FieldRegistry = FieldRegistry()
        val registeredUI = ui.findUIField(fid,fieldsProducer)

        var currentValue = producer.producer
        var newTypeUI = registeredUI.type

        // Multiple selection needs both SupportMultipleValues and canSelectMultiple. The smart
        // cast in the second check relies on the first.
        val hasMultipleValues = fieldMed.type is SupportMultipleValues && fieldMed.type.canSelectMultiple

        if(hasMultipleValues) {
            currentValue = toggleMultipleValue(currentValue, fieldMed)
        }

        // Validation infos are recomputed from the new value. A field with SupportValidation must
        // render as TypeTextFieldUI, or the cast throws.
        if (fieldMed.type is SupportValidation){
            val validationList = buildValidationInfos(currentValue,fieldMed.type)
            newTypeUI = (registeredUI.type as TypeTextFieldUI).copy(validationInfo = validationList)
        }

        val updated = registeredUI.copy(
            value = currentValue,
            type = newTypeUI
        )

        // Pages are captured before the rebuild, and the changed pages are copied from these
        // instances.
        val originalPages = getPages().toMutableList()
        val size = originalPages.size

        // Registered before the dependant passes so that the changed copy is already in the
        // registry they are given.
        fieldsProducer.register(updated)

        updateVisibleState(fid, updated, fieldsProducer)
        updateEnabledState(fid, updated, fieldsProducer)
        updateMandatoryState(fid, updated, fieldsProducer)
        // Button rules run last. They read the visibility and validity of the checked fields, so
        // copies registered by the three passes above are already in the registry.
        updateValidableButtons(fieldsProducer)

        val modifiedFields = fieldsProducer.groupByPage()
        val pagesNeedingUpdate = modifiedFields.keys

        for (i in 0 until size) {
            val page = originalPages[i]
            if(page.id in pagesNeedingUpdate) {
                val fieldsChanged = modifiedFields[page.id] ?: emptyList()
                val changeCount = fieldsChanged.size

                val originalFieldsList = page.fields.toMutableList()
                mergeFields(originalFieldsList,changeCount,fieldsChanged)

                // UI sticky buttons update
                val originalButtonsList = page.stickyButtons.toMutableList()
                mergeFields(originalButtonsList,changeCount,fieldsChanged)

                originalPages[i] = page.copy(
                    fields = originalFieldsList,
                    stickyButtons = originalButtonsList
                )
            }
        }

        ui.rebuild(originalPages)

        // After the rebuild, each field whose dynamic regex depends on this one is re-set to its
        // own current value, with null passed as an empty string. That value goes through
        // updateField again, so its validation infos are computed against the new value. A null
        // result means there are no dependants.
        mediator.findDependantDynamicRegexFor(updated.coordinates.fieldId)?.forEach {
            val dValue = ui.findUIField(it.coordinates,null).value ?: ""
            setFieldValue(it.coordinates, dValue)
        }
    }

    /**
     * Returns true only when every constraint holds, and an empty list gives true. The changed
     * field is read from fieldProduced rather than looked up, so its new value is used whatever
     * DynamicFormUI holds before the rebuild.
     */
    private fun evaluateConstraints(
        constraints: List<DynamicFormConstraint>,
        fieldProduced: FieldUI,
        fieldsProducer: FieldRegistry
    ):Boolean{
        // all stops at the first false constraint, so later constraints are not evaluated.
        return constraints.all { constraint ->
            when (constraint) {
                is DynamicFormConstraint.Constant ->{
                    constraint.value
                }

                is DynamicFormConstraint.DependsOnEquality -> {
                    val value = if (constraint.fieldId == fieldProduced.coordinates.fieldId)
                        fieldProduced.value
                    else
                        ui.findUIField(
                            constraint.fieldId,
                            fieldsProducer
                        ).value
                    mediator.checkEqualityConstraintOnValue(
                        constraint,
                        value
                    )
                }

                is DynamicFormConstraint.DependsOnValidation  -> {
                    if (constraint.fieldId == fieldProduced.coordinates.fieldId) {
                        fieldProduced.isValid
                    } else {
                        val evalField = ui.findUIField(
                            constraint.fieldId,
                            fieldsProducer
                        )
                        evalField.isValid
                    }
                }

                is DynamicFormConstraint.DependsOnRegex -> { // Regex
                    val value = if (constraint.fieldId == fieldProduced.coordinates.fieldId) {
                        fieldProduced.value
                    } else {
                        val evalField = ui.findUIField(
                            constraint.fieldId,
                            fieldsProducer
                        )
                        evalField.value
                    }
                    mediator.checkRegexConstraint(constraint, value)
                }
            }
        }
    }

    /**
     * Recomputes the enabled flag of each field returned by findEnableConstrained for fieldId. All
     * of its enable rules must hold, and a copy is registered only when the flag flips.
     */
    private fun updateEnabledState(
        fieldId:String,
        field:FieldUI,
        fieldsProducer:FieldRegistry
    ) {
        val dependancies = mediator.findEnableConstrained(fieldId)
        dependancies.forEach { dependentField ->
            val newEnabledState = evaluateConstraints(dependentField.enableRules, field, fieldsProducer)
            val dependantFieldUI = ui.findUIField(dependentField.coordinates,fieldsProducer)
            val oldEnabledState = dependantFieldUI.enabled
            if (oldEnabledState!=newEnabledState) {
                fieldsProducer.register(
                    dependantFieldUI.copy(enabled = newEnabledState)
                )
            }
        }
    }

    /**
     * Recomputes isMandatory for each field returned by findMandatoryConstrained. Unlike
     * updateValidableButtons, equality, validation and regex constraints are evaluated against the
     * changed field itself. A copy is registered even when the flag is unchanged.
     */
    private fun updateMandatoryState(
        fieldId: String,
        field:FieldUI,
        fieldsProducer:FieldRegistry
    ) {
        val dependancies = mediator.findMandatoryConstrained(fieldId)
        dependancies.forEach { dependentField ->
            val constraint = dependentField.mandatory
            val mandatory = if(constraint == null) false else when (constraint) {
                is DynamicFormConstraint.Constant -> {
                    constraint.value
                }

                is DynamicFormConstraint.DependsOnEquality -> {
                    mediator.checkEqualityConstraintOnValue(constraint,field.value)
                }

                is DynamicFormConstraint.DependsOnValidation -> {
                    field.isValid
                }

                is DynamicFormConstraint.DependsOnRegex -> {
                    mediator.checkRegexConstraint(constraint,field.value)
                }
            }

            // A copy already registered in this pass is used when findByCoordinates returns one,
            // so the mandatory flag is set on top of any earlier change to that field.
            val dependantFieldUI = fieldsProducer.findByCoordinates(dependentField.coordinates)?:ui.findUIField(dependentField.coordinates,fieldsProducer)
            fieldsProducer.register(
                dependantFieldUI.copy(isMandatory = mandatory)
            )
        }
    }

    /**
     * Recomputes visibility for each field returned by findVisibleConstrained; all of its
     * visibility constraints must hold. A copy is registered only when the flag flips. A newly
     * hidden field then stops counting in updateValidableButtons.
     */
    private fun updateVisibleState(
        fieldId:String,
        field:FieldUI,
        fieldsProducer:FieldRegistry
    ) {
        val visibleRules = mediator.findVisibleConstrained(fieldId)
        visibleRules.forEach { dependentField ->
            val newVisibleState = evaluateConstraints(dependentField.visibility, field, fieldsProducer)
            val dependantFieldUI = ui.findUIField(dependentField.coordinates,fieldsProducer)
            val oldVisibleState = dependantFieldUI.visible
            if (oldVisibleState!=newVisibleState) {
                fieldsProducer.register(
                    dependantFieldUI.copy(visible=newVisibleState)
                )
            }
        }
    }

    /**
     * Builds the validation messages for a value; a type without SupportValidation gives an empty
     * list. A dependent rule produces an entry only when its dependency field currently holds
     * dependency.value, and if none matches, the fallback rule is used instead. Each entry is
     * NotChecked for a null or blank value, otherwise the result of the rule's own validate.
     */
    fun buildValidationInfos(fieldValue: String?, fieldMediator: TypeMediator?): List<ValidationInfo> {
        val infos = mutableListOf<ValidationInfo>()

        (fieldMediator as? SupportValidation)?.let { vl ->
            var defaultRule: ValidationRule? = null
            var hasExplicitRule = false

            vl.rules.forEach { rule ->

                val dependency = rule.dependency

                if (dependency == null) {
                    // Regla sin dependencia → siempre se muestra
                    val state = if (fieldValue.isNullOrBlank())
                        ValidationState.NotChecked
                    else
                        ValidationState.fromValid(rule.validate(fieldValue))

                    infos.add(ValidationInfo(state, rule.message))
                    return@forEach
                }

                // Reglas con dependencia
                if (dependency.fallback) {
                    // With several fallback rules, the last one seen wins. A fallback rule whose
                    // own dependency matches is also added below and then counts as explicit.
                    defaultRule = rule
                }

                // The dependency value comes from DynamicFormUI. When that lookup throws, the
                // mediator's initial status value is used instead.
                val fieldValueToEvaluate:String? = try {
                    ui.findUIField(dependency.fieldId, null).value
                }catch (ex:Exception){
                    //findField con initialStatus permite obtener valor anterior iniciar el formulario
                    mediator.findField(dependency.fieldId).initialStatus.value
                }

                // Comparison is exact equality; "A" matches only "A", not "a" or " A".
                if (dependency.value == fieldValueToEvaluate) {
                    hasExplicitRule = true

                    val state = if (fieldValue.isNullOrBlank())
                        ValidationState.NotChecked
                    else
                        ValidationState.fromValid(rule.validate(fieldValue))

                    infos.add(ValidationInfo(state, rule.message))
                }
            }

            // Si ninguna regla dependiente coincide y hay fallback
            if (!hasExplicitRule && defaultRule != null) {
                // Reached only when no dependent rule matched. With rule "type=A" and fallback
                // "type=B", a type field holding "C" yields only the fallback entry, while "A"
                // yields only the "type=A" entry.
                val state = if (fieldValue.isNullOrBlank())
                    ValidationState.NotChecked
                else
                    ValidationState.fromValid(defaultRule!!.validate(fieldValue))

                infos.add(ValidationInfo(state, defaultRule!!.message))
            }
        }

        return infos
    }

    /**
     * Builds the internal popup state from the chooser's current items, title and value. When the
     * value matches no item id, indexOfFirst returns -1 and the initial selection becomes index 0.
     * The field type must be TypeChooserUI, or the cast throws.
     */
    fun obtainChooserValue(coordinates: Coordinates) : SelectionState.OptionsState{
        val uiField = ui.findUIField(coordinates,null)
        val currentValueId = uiField.value
        val uiType = uiField.type as TypeChooserUI
        val options = uiType.items
        val popupTitle = uiType.title ?: ""
        val currentIndex = options.indexOfFirst { it.id == currentValueId }
        val validOptionsIndex = maxOf(currentIndex, 0)
        return SelectionState.OptionsState(
            title = popupTitle,
            coordinates = coordinates,
            selections = options,
            initialSelection = validOptionsIndex,
        )
    }

    // Values of every text field, across all pages, having the given subtype
    fun getFieldValuesBySubtype(subtype: TypeTextFieldUI.TextFieldSubType): List<String?> {
        // Reads the pages last passed to rebuild and scans only their fields list, not sticky
        // buttons. Null values are kept in the result.
        return getPages()
            .flatMap { it.fields }
            .filter { it.type is TypeTextFieldUI && (it.type as TypeTextFieldUI).subType == subtype }
            .map { it.value }
    }

    /**
     * Returns the analytics event of the confirm or cancel button of the first ActionSubmit among
     * the field's interaction actions. The result is null when there is no such action, no
     * confirmation or no analytics event. The field type must implement SupportInteractActions, or
     * the cast throws.
     */
    fun getConfirmationEvent(coordinates: Coordinates, isConfirmation:Boolean): Event?{
        val field:FieldMediator = mediator.findField(coordinates)
        val submitActions:ActionSubmit? =
            (field.type as SupportInteractActions).onInteractActions.firstOrNull{ it is ActionSubmit} as? ActionSubmit
        return if(isConfirmation){
            submitActions?.requireConfirmation?.confirmButton?.analytics
        }else{
            submitActions?.requireConfirmation?.cancelButton?.analytics
        }
    }

    /**
     * Null when the field type does not implement SupportAnalyticsEvent or carries no event.
     */
    fun getAnalyticsEvent(coordinates: Coordinates): Event?{
        val mediatorField = mediator.findField(coordinates)
        return (mediatorField.type as? SupportAnalyticsEvent)?.event
    }

    fun getDateHandler(coordinates: Coordinates):DateHandler{
        return mediator.findDateHandler(coordinates)
    }

    /**
     * Throws IllegalArgumentException naming the field when its type has no link action, instead
     * of returning null.
     */
    fun getLinkAction(coordinates: Coordinates): FieldLinkAction{
        val field = mediator.findField(coordinates)
        val fieldLinkAction = (field.type as? SupportLinkAction)?.action
        if(fieldLinkAction==null)
            throw IllegalArgumentException("${coordinates.fieldId} is not a ${SupportLinkAction::class.java.simpleName}")
        return fieldLinkAction
    }

    fun getPage(pageId: String): PageMediator{
        return mediator.findPage(pageId)
    }

    /**
     * Looks up by id only and without a registry, so it reads the state of the last rebuild.
     */
    fun getFieldValue(fieldId: String):String?{
        return ui.findUIField(fieldId,null).value
    }

    /**
     * Returns null, not an empty list, when the field is not a chooser.
     */
    fun getChooserOptions(coordinates: Coordinates):List<OptionItemUI>?{
        val fieldUI = ui.findUIField(coordinates,null)
        return (fieldUI.type as? TypeChooserUI)?.items
    }

    /**
     * Replaces each parameter placeholder in the command with the current value of its field; an
     * absent value becomes an empty string. Only the first occurrence of each placeholder is
     * replaced, in parameter order. For example, "/users/{id}/cards" with paramId "{id}" and a
     * field holding "42" gives "/users/42/cards".
     */
    fun buildCommand(actionSubmit: ActionSubmit): String{
        val params = actionSubmit.commandParams
        return if(params.isNullOrEmpty()){
            actionSubmit.command
        }else{
            val command = actionSubmit.command
            val sb = StringBuilder(command)
            params.forEach { cParam->
                val value = ui.findUIField(cParam.fieldIdValue,null).value ?: ""
                val startPosition = sb.indexOf(cParam.paramId)
                val endPosition = startPosition+cParam.paramId.length
                sb.replace(startPosition,endPosition,value)
            }
            sb.toString()
        }
    }

    /**
     * Builds the submit payload from the action's field ids. When any id contains an underscore,
     * the result holds only those ids, grouped into nested maps by the text before the first
     * underscore. For example, "card_number" and "card_cvv" give {"card": {"number": ..., "cvv":
     * ...}}. Otherwise each listed page field with a non-null value is mapped to that value.
     */
    fun getSubmitValues(actionSubmit: ActionSubmit): Map<String, Any?> {
        val onsubmitFieldsId = actionSubmit.fieldIds
        val fieldsNested = onsubmitFieldsId.filter { fId->
            fId.contains("_") == true
        }
        if(fieldsNested.isNotEmpty()){
            val res = mutableMapOf<String,Any?>()
            fieldsNested.asSequence()
                .map{ it.split("_")[0] }
                .distinct().forEach {key->
                    val nested = mutableMapOf<String, String?>()
                    fieldsNested.asSequence().filter{
                        it.split("_")[0]==key
                    }.forEach{ id->
                        val imeiKey = id.split("_")[1]
                        nested[imeiKey] = ui.findUIField(id,null).value
                    }
                    res[key] = nested
                }
            return res
        }

        // Sticky buttons are not scanned, and fields with a null value are left out of the map
        // entirely.
        return getPages()
            .asSequence()
            .flatMap { it.fields }
            .filter { it.value.isNotNull() && actionSubmit.fieldIds.contains(it.coordinates.fieldId) }
            .associate { it.coordinates.fieldId to it.value }
    }

    /**
     * Routes an interaction on a field. Its analytics event, if any, goes to sendEvent first, then
     * each interaction action is handled in list order by the matching callback. A field whose
     * type supports neither interface does nothing.
     */
    fun dispatchActions(
        coordinates: Coordinates,
        sendEvent: (Event) -> Unit,
        onSubmit: (String, CommandMethod, Map<String, Any?>, SuccessAction?, RequireConfirmation?) -> Unit,
        onChangePage: (String) -> Unit,
        onOpenApp: (ActionOpenAppType) -> Unit,
        onLinkAction: (Action) -> Unit,
        onValuesAssigned: () -> Unit,
        onExit: () -> Unit
    ){

        val field = mediator.findField(coordinates.fieldId)

        // Send analytics event if available, of course
        (field.type as? SupportAnalyticsEvent)
            ?.event
            ?.let(sendEvent)

        (field.type as? SupportInteractActions)
            ?.onInteractActions
            ?.forEach {action ->
                when(action){

                    is ActionAssignValues -> {
                        // Values are applied and the pages rebuilt before onValuesAssigned runs,
                        // so the callback sees the updated pages.
                        assignValues(action)
                        onValuesAssigned()
                    }

                    is ActionGoToPage -> onChangePage(action.pageId)

                    is ActionOpenApp -> onOpenApp(action.type)

                    is ActionLink -> onLinkAction(action.action)

                    is ActionSubmit -> {
                        // The payload and the command are both computed from field values at the
                        // moment of dispatch.
                        val submitValues = getSubmitValues(action)
                        onSubmit(
                            buildCommand(action),
                            action.commandMethod,
                            submitValues,
                            action.onSuccessAction,
                            action.requireConfirmation
                        )
                    }

                    // TODO. Extract this operation from here!
                    ActionExit -> onExit()
                }
            }
    }

    /**
     * Acts only when the field type implements Picker, according to its launch mode. NativePicker
     * passes a built intent to obtainNativePickerIntent, InternalPicker passes popup state to
     * obtainValuePicker, and any other mode does nothing.
     */
    fun handlePicker(
        coordinates: Coordinates,
        obtainValuePicker:(SelectionState.OptionsState) -> Unit,
        obtainNativePickerIntent:(Intent) -> Unit,
        obtainCommandSpecs:(CommandSpec) -> Unit // TODO. Remove, not an action Picker from here!!!!
    ){
        val field = mediator.findField(coordinates)
        (field.type as? Picker)?.let {
            when(it.launchMode){
                // This mode also needs the field type to be a NativePicker; otherwise the cast
                // throws.
                LaunchMode.NativePicker -> {
                    obtainNativePickerIntent(
                        buildNativePickerIntent(
                            coordinates,
                            field.type as NativePicker
                        )
                    )
                }
                LaunchMode.InternalPicker ->{
                    obtainValuePicker(
                        obtainChooserValue(coordinates)
                    )
                }
                else ->{    }
            }
        }
    }

    /**
     * Replaces a chooser's items and title, then runs the same dependency pass, merge and rebuild
     * as updateField, without the toggle or validation steps. The current value is kept only while
     * some new item has that id. For example, value "B" with new items "A" and "C" becomes null,
     * and the visibility, enabled and mandatory rules then see that cleared value.
     */
    fun updateChooserOptions(coordinates: Coordinates, items: List<OptionItemUI>, title: String?){
        val producer = PageProducer(coordinates.fieldId, items)
        val fid = producer.fieldId
        val fieldMed = mediator.findField(fid)
        val fieldsProducer:FieldRegistry = FieldRegistry()
        val registeredUI = ui.findUIField(fid,fieldsProducer)

        val updatedOptions = producer.producer
        var newTypeUI = registeredUI.type

        // The field must be a TypeChooserUI. The previous title is overwritten even when title is
        // null.
        newTypeUI = (registeredUI.type as TypeChooserUI).copy(
            title = title,
            items = updatedOptions
        )

        val valueAvailable = updatedOptions.any{ it.id == registeredUI.value }
        val updated = registeredUI.copy(
            value = if(valueAvailable) registeredUI.value else null,
            type = newTypeUI
        )

        val originalPages = getPages().toMutableList()
        val size = originalPages.size

        fieldsProducer.register(updated)

        updateVisibleState(fid, updated, fieldsProducer)
        updateEnabledState(fid, updated, fieldsProducer)
        updateMandatoryState(fid, updated, fieldsProducer)
        updateValidableButtons(fieldsProducer)

        val modifiedFields = fieldsProducer.groupByPage()
        val pagesNeedingUpdate = modifiedFields.keys

        for (i in 0 until size) {
            val page = originalPages[i]
            if(page.id in pagesNeedingUpdate) {
                val fieldsChanged = modifiedFields[page.id] ?: emptyList()
                val changeCount = fieldsChanged.size

                val originalFieldsList = page.fields.toMutableList()
                mergeFields(originalFieldsList,changeCount,fieldsChanged)

                // UI sticky buttons update
                val originalButtonsList = page.stickyButtons.toMutableList()
                mergeFields(originalButtonsList,changeCount,fieldsChanged)

                originalPages[i] = page.copy(
                    fields = originalFieldsList,
                    stickyButtons = originalButtonsList
                )
            }
        }
        ui.rebuild(originalPages)

        // Dependants of this field's dynamic regex are re-set to their own values so that
        // updateField recomputes their validation against the new state.
        mediator.findDependantDynamicRegexFor(updated.coordinates.fieldId)?.forEach {
            val dValue = ui.findUIField(it.coordinates,null).value ?: ""
            setFieldValue(it.coordinates,dValue)
        }
    }

}
