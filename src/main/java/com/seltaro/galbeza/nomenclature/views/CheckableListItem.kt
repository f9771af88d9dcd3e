package com.seltaro.galbeza.nomenclature.views

import java.net.URI

/**
 * Модель данных для элемента списка с возможностью выбора
 */
data class CheckableListItem(
    var id: String? = null,
    var title: String,
    var description: String? = null,
    var imgUrl: String? = null,
    var href: URI? = null,
    var isChecked: Boolean = false
)
