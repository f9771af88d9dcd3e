/*
 * Holds a titled list of items of any type, with an optional see-all flag.
 */
package com.seltaro.galbeza.tech.medialoader.views.models

data class ContainerRecyclerDataUi<T> (
    val title: String,
    val seeAllEnable: Boolean = false,
    val items: List<T>
)
