/*
 * Keeps form fields keyed by field id and looks them up or groups them by page.
 */
package com.seltaro.galbeza.dynamic_form.utils

import com.seltaro.galbeza.dynamic_form.model.ui.FieldUI

internal class FieldRegistry {
    private val fieldsById = HashMap<String, FieldUI>()

    fun register(field: FieldUI) {
        // A later field with the same field id replaces the earlier one, even if it is on another
        // page.
        fieldsById[field.coordinates.fieldId] = field
    }

    @Suppress("unused")
    fun findByCoordinates(coordinates: Coordinates): FieldUI? {
        return findByFieldId(coordinates.fieldId)
    }

    fun findByFieldId(fieldId: String): FieldUI? {
        return fieldsById.values.firstOrNull { it.coordinates.fieldId == fieldId }
    }

    fun groupByPage(): Map<String, List<FieldUI>> =
        fieldsById.values.groupBy { it.coordinates.pageId }
}
