/*
 * Pairs a widget's slot index, priority and business type with the composable that draws it. It
 * gives the class value-style equals, hashCode and toString over all four properties.
 */
package com.seltaro.galbeza.tech.widget

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.tech.environment.model.widget.BusinessType
import com.seltaro.galbeza.tech.environment.model.widget.Priority

class CoreWidgetPosition (
    var position : Int,
    var priority: Priority,
    var businessType: BusinessType,
    val content: @Composable () -> Unit,
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreWidgetPosition) return false

        if (position != other.position) return false
        if (priority != other.priority) return false
        if (businessType != other.businessType) return false
        // The content lambda takes part in equality. Two positions with the same numbers but
        // different function instances compare unequal and can hash differently.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + businessType.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreWidgetsPosition(position=$position, priority=$priority, businessType=$businessType, content=$content)"
    }

}
