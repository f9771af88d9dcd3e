/*
 * Builds an in-memory index of a dynamic form response and answers questions about it at runtime.
 * The companion create walks every page, section and field of a DynamicFormResponse, turning each
 * field into a FieldMediator keyed by field id and recording a PageMediator per page id. At
 * construction the class derives reverse-dependency maps from a referenced field id to the fields
 * whose regex, enable, visibility or mandatory rules depend on it, plus the buttons that validate
 * fields on the fly. Callers look up fields and pages by id, evaluate constraint lists through
 * runConstraints with callbacks supplying current values, and ask whether a button may be enabled.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportValidation
import com.seltaro.galbeza.dynamic_form.model.mediator.converters.toMediatorConstraint
import com.seltaro.galbeza.dynamic_form.model.mediator.converters.toType
import com.seltaro.galbeza.dynamic_form.model.mediator.types.ButtonMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.DatePickerMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.ConvenientButton
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DateHandler
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DependantField
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DynamicFormConstraint
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.InitialStatus
import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import com.seltaro.galbeza.dynamic_form.utils.Coordinates
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

/**
 * Built only through create; every index below is computed once from mappedFields when the
 * instance is made, so the indexes stay fixed for the life of the instance.
 */
class DynamicFormMediator private constructor(
    private val mappedPages: Map<String, PageMediator>,
    private val mappedFields: Map<String, FieldMediator>
) {
    // Map pour stocker les champs dynamiques par dépendance
    private val dynamicRegexFields: Map<String, List<FieldMediator>> = mappedFields.values
        .filter { fieldMediator ->
            val type = fieldMediator.type
            // Keeps only fields whose type carries validation rules with at least one rule
            // depending on another field; a field B whose rule depends on field A ends up in the
            // list under key A.
            if (type !is SupportValidation) return@filter false
            type.rules.any {
                it.dependency != null
            }
        }
        .groupBy { fieldMediator ->
            // Extraire le fieldId de la condition
            val type = fieldMediator.type

            // Only the first rule with a dependency decides the key, so a field whose rules depend
            // on two different fields is listed under the first one only.
            val regexCondition = type.let {
                it as SupportValidation
            }.rules.first {
                it.dependency != null
            }

            regexCondition.dependency?.fieldId
                ?: throw IllegalStateException("Dependency not found for $fieldMediator")
        }

    /**
     * Maps a field id to the fields whose enable rules reference it, so a change to that field
     * tells the caller which fields to re-evaluate; constraints that are not DependantField add
     * nothing.
     */
    private val enableConstrained: Map<String, Set<FieldMediator>> = HashMap<String, MutableSet<FieldMediator>>().let { map ->
        mappedFields.values.forEach { fieldMediator ->
            fieldMediator.enableRules.forEach { constraint ->
                fillMap(constraint, map, fieldMediator)
            }
        }
        return@let map
    }

    /**
     * Same reverse index as enableConstrained but built from visibility rules, which already
     * include the section-level rules prepended in create.
     */
    private val visibleConstrained: Map<String, Set<FieldMediator>> = HashMap<String, MutableSet<FieldMediator>>().let { map ->
        mappedFields.values.forEach { fieldMediator ->
            fieldMediator.visibility.forEach { constraint ->
                fillMap(constraint, map, fieldMediator)
            }
        }
        return@let map
    }

    /**
     * A field has a single mandatory constraint, so it appears at most once, under the one field
     * id it depends on; null and non-dependant mandatory values are skipped.
     */
    private val mandatoryConstrained: Map<String, List<FieldMediator>> = mappedFields.values
        .filter {
            it.mandatory is DependantField
        }
        .groupBy {
            (it.mandatory as DependantField).fieldId
        }

    /**
     * Each entry pairs a button's coordinates with the coordinates of the fields it validates; ids
     * absent from mappedFields are dropped by mapNotNull, so a button listing a known id X and an
     * unknown id Y yields coordinates for X only.
     */
    val validableButtons: List<ConvenientButton> = mappedFields.values.asSequence()
        .filter {
            val type = it.type
            type is ButtonMediator && type.fieldIdsToValidateOnTheFly.isNotEmpty()
        }
        .map { button ->
            ConvenientButton(
                coordinates = button.coordinates,
                fieldIdsToCheck = (button.type as ButtonMediator).let { buttonMediator ->
                    buttonMediator.fieldIdsToValidateOnTheFly.mapNotNull { fieldIdToValidate ->
                        runCatching {
                            mappedFields[fieldIdToValidate]
                        }.getOrNull()?.coordinates
                    }
                }
            )
        }
        .toList()

    /**
     * Adds fieldMediator to the set kept under the referenced field id. An existing set is mutated
     * in place and putIfAbsent stores a new set only when the key was missing; being a set, a
     * field naming the same dependency twice is stored once.
     */
    private fun fillMap(
        constraint: DynamicFormConstraint,
        map: HashMap<String, MutableSet<FieldMediator>>,
        fieldMediator: FieldMediator
    ) {
        if (constraint is DependantField) {
            val key = constraint.fieldId

            val set: MutableSet<FieldMediator> = map[key] ?: hashSetOf()
            set.add(fieldMediator)
            map.putIfAbsent(key, set)
        }
    }

    fun runConstraints(
        constraints: List<DynamicFormConstraint>,
        ifConstrainedOnEquality: (DynamicFormConstraint.DependsOnEquality) -> String,
        ifConstrainedOnValidation: (DynamicFormConstraint.DependsOnValidation) -> Boolean,
        ifConstrainedOnRegex: (DynamicFormConstraint.DependsOnRegex) -> String,
    ): Boolean {
        // Acts as a logical AND: returns false at the first failing constraint without evaluating
        // the rest, and true for an empty list. A true constant followed by an equality constraint
        // expecting "yes" whose callback returns "no" yields false.
        constraints.forEach { constraint ->
            val valueToTest: Boolean = when (constraint) {
                is DynamicFormConstraint.Constant -> {
                    constraint.value
                }
                is DynamicFormConstraint.DependsOnEquality -> {
                    // The callbacks supply the current value of the referenced field, so this
                    // method holds no form state of its own.
                    val value = ifConstrainedOnEquality(constraint)
                    checkEqualityConstraintOnValue(constraint, value)
                }
                is DynamicFormConstraint.DependsOnValidation -> {
                    ifConstrainedOnValidation(constraint)
                }
                is DynamicFormConstraint.DependsOnRegex -> {
                    val value = ifConstrainedOnRegex(constraint)
                    checkRegexConstraint(constraint, value)
                }
            }
            if (!valueToTest) {
                return false
            }
        }
        return true
    }

    fun checkEqualityConstraintOnValue(
        constraint: DynamicFormConstraint.DependsOnEquality,
        value: String?
    ): Boolean {
        // Plain Kotlin equality, case-sensitive; a null value matches only when equalsTo is null
        // as well.
        return (value == constraint.equalsTo)
    }

    fun checkRegexConstraint(
        constraint: DynamicFormConstraint.DependsOnRegex,
        value: String?
    ): Boolean {
        // The pattern is compiled on every call. matches requires the whole value to match, so \d+
        // accepts "123" but rejects "12a"; a null value always yields false.
        val regex = constraint.regex.toRegex()
        return value?.let {
            regex.matches(it)
        } ?: false
    }

    fun findPage(pageId: String): PageMediator {
        // Throws IllegalStateException for an unknown page id, including the id of a page that had
        // no fields.
        return mappedPages[pageId]
            ?: throw IllegalStateException("Page with id $pageId does not exist")
    }

    fun findField(coordinates: Coordinates): FieldMediator {
        return findField(coordinates.fieldId)
    }

    fun findField(fieldId: String): FieldMediator {
        // requireNotNull throws IllegalArgumentException for an unknown id, a different exception
        // type from findPage.
        return requireNotNull(mappedFields[fieldId]) {
            "Field must be in the initial tree for the given id: $fieldId"
        }
    }

    fun findDateHandler(coordinates: Coordinates): DateHandler {
        val fieldMediator = findField(coordinates)
        // The unchecked cast throws ClassCastException when the field's type is not a
        // DatePickerMediator.
        return (fieldMediator.type as DatePickerMediator).let {
            DateHandler(it)
        }
    }

    /**
     * These finders return an empty collection for a field that nothing depends on.
     */
    fun findEnableConstrained(fieldId: String) =
        enableConstrained[fieldId] ?: emptySet()

    fun findVisibleConstrained(fieldId: String) =
        visibleConstrained[fieldId] ?: emptySet()

    fun findMandatoryConstrained(fieldId: String) =
        mandatoryConstrained[fieldId] ?: emptyList()

    /**
     * Unlike the other finders, returns null rather than an empty list when no field depends on
     * fieldId.
     */
    fun findDependantDynamicRegexFor(fieldId: String) =
        dynamicRegexFields[fieldId]

    fun isButtonEnabled(button: ButtonMediator): Boolean {
        // True only when every listed field passes, and true when the list is empty. The check
        // reads the value and valid flag captured in initialStatus by create.
        return button
            .fieldIdsToValidateOnTheFly
            .all { fieldId ->
                val fieldValid = runCatching {
                    // An unknown id makes findField throw; runCatching turns that into null, and
                    // the final check then fails on the null value, so the button is disabled.
                    findField(fieldId)
                }.getOrNull()
                val value = fieldValid?.initialStatus?.value
                val hasClientValidations = when {
                    // Null or blank values skip the rule checks here; whether the field is filled
                    // is judged by the last condition below.
                    value.isNotNullOrBlank().not() -> true
                    else -> {
                        // Every rule is evaluated, even after one has failed
                        var allRulesValid = true
                        ((fieldValid?.type as? SupportValidation)?.rules ?: emptyList()).forEach {
                            if (!it.validate(value.orEmpty())) {
                                allRulesValid = false
                            }
                        }
                        allRulesValid
                    }
                }

                // All three must hold: the rules pass, the field was not flagged invalid, and its
                // value is non-empty. A field whose value is "" therefore disables the button even
                // though its rules were skipped.
                hasClientValidations &&
                    fieldValid?.initialStatus?.valid != false &&
                    !fieldValid?.initialStatus?.value.isNullOrEmpty()
            }
    }


    companion object {
        /**
         * Walks pages, then sections, then fields in response order; a later write to either map
         * replaces an earlier one with the same key.
         */
        fun create(dynamicForm: DynamicFormResponse): DynamicFormMediator {
            val mappedPages = mutableMapOf<String, PageMediator>()
            val mappedFields = mutableMapOf<String, FieldMediator>()

            // pageSmsField is declared per page, so an SMS field on one page does not carry over
            // to the next.
            dynamicForm.pages.forEach { page ->
                var pageSmsField: String? = null
                page.sections.forEach { section ->
                    val visibilityNestedInSection = mutableListOf<DynamicFormConstraint>()
                    // Section-level visibility rules apply to every field in the section and are
                    // placed ahead of the field's own rules.
                    section.visibilityRules?.forEach { rule ->
                        visibilityNestedInSection.add(rule.toMediatorConstraint())
                    }

                    section.fields.forEach { field ->
                        val visibility = mutableListOf<DynamicFormConstraint>()
                        val enableRules = mutableListOf<DynamicFormConstraint>()
                        field.visibilityRules?.forEach { dynamicVisibility ->
                            visibility.add(dynamicVisibility.toMediatorConstraint())
                        }

                        // Default to "static" visibility rule
                        if (visibility.isEmpty()) {
                            // The static visibility is used only when the field has no dynamic
                            // visibility rules; if that is absent too, the field adds no
                            // visibility constraint of its own.
                            field.visibility?.toMediatorConstraint()?.let {
                                visibility.add(it)
                            }
                        }

                        field.enableRules?.forEach { dynamicEnabled ->
                            enableRules.add(dynamicEnabled.toMediatorConstraint())
                        }

                        val fieldId = field.id
                        // Coordinates combine page and field id, but mappedFields is keyed by
                        // field id alone, so two pages sharing a field id leave only the later
                        // field in the map. Without an errorState the field starts valid, and a
                        // missing value becomes "".
                        FieldMediator(
                            coordinates = Coordinates(page.id, field.id),
                            mandatory = field.mandatory?.toMediatorConstraint(),
                            visibility = visibilityNestedInSection + visibility,
                            enableRules = enableRules,
                            type = field.toType(),
                            initialStatus = InitialStatus(
                                valid = field.errorState?.valid ?: true,
                                value = field.value.orEmpty()
                            )
                        )
                            .apply {
                                mappedFields[fieldId] = this
                            }

                        // The page entry is rewritten for each of its fields
                        if (field.type.text?.subtype == "smsCode") pageSmsField = field.id
                        PageMediator(
                            readSmsForField = pageSmsField,
                            pageAnalytics = page.analytics?.let { analytics ->
                                val (pageName, category, status, params) = analytics

                                // The destructuring is positional: the first four components of
                                // analytics become pageName, pageType, pageSubType and params,
                                // with absent params turned empty.
                                AnalyticsMediator(
                                    pageName = pageName,
                                    pageType = category,
                                    pageSubType = status,
                                    params = params.orEmpty()
                                )
                            }
                        ).apply {
                            // A page with no fields never gets an entry here, so findPage throws
                            // for it. Each field of the page replaces the entry, so analytics come
                            // from the page's last field, and smsCodeField keeps the last SMS field.
                            mappedPages[page.id] = this
                        }
                    }
                }
            }
            // The derived indexes and validableButtons are computed inside the constructor from
            // these filled maps.
            return DynamicFormMediator(
                mappedPages = mappedPages,
                mappedFields = mappedFields
            )
        }
    }
}
