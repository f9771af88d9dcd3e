/*
 * One form page: an optional header, its content fields and its sticky button fields.
 */
package com.seltaro.galbeza.dynamic_form.model.ui

data class PageUI(
    val id: String,
    val header: HeaderUI?,
    val backNavigationEnabled: Boolean,
    val fields: List<FieldUI>,
    val stickyButtons: List<FieldUI>,
)
