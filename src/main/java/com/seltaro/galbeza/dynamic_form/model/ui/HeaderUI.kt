/*
 * Page header text with an optional subtitle and progress value.
 */
package com.seltaro.galbeza.dynamic_form.model.ui

data class HeaderUI(
    val title: String,
    val subTitle: String?,
    val progress: Int?
)
